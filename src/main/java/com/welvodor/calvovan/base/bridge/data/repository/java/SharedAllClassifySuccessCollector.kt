/*
 * Used by SharedAllClassifySuccessFlow to wrap each classification list in ApiResult.Success
 * before it goes downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector wrapping each emitted value in ApiResult.Success.
 */
internal class SharedAllClassifySuccessCollector<ResultT>(
    private val downstream: FlowCollector<ApiResult.Success<ResultT>>,
) : FlowCollector<ResultT> {
    override suspend fun emit(value: ResultT) {
        downstream.emit(ApiResult.Success(value))
    }
}
