package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// FlowCollector<ApiResult.Success<T>> -> FlowCollector<T>
class ApiResultFlow(private val upstream: Flow<*>, ) : Flow<ApiResult.Success<Any?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Any?>>) {
        // Exceptions from upstream propagate unchanged; only emitted values are wrapped, each as a
        // Success.
        upstream.collect(ApiResultFlowCollector(collector))
    }
}
