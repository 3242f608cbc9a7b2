package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state. Each collect collects the source again and wraps each value as Success.
 */
internal class ApiResultFlow<T : Any>(private val source: Flow<T>) : Flow<ApiResult.Success<T>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<T>>) {
        source.collect(ApiResultFlowCollector(collector))
    }
}
