/*
 * Forwards each value of a plain flow, unchanged and in order, to a collector that expects
 * ApiResult.Success values.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector wrapping each emitted value in ApiResult.Success.
 */
internal class SearchAddFailureSuccessCollector<ResultT>(
    private val downstream: FlowCollector<ApiResult.Success<ResultT>>,
) : FlowCollector<ResultT> {
    override suspend fun emit(value: ResultT) {
        downstream.emit(ApiResult.Success(value))
    }
}
