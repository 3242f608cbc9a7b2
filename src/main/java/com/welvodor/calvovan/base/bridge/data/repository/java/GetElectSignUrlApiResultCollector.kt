/*
 * Collector adapter that wraps every value it receives in ApiResult.Success and forwards it to the
 * downstream collector in the same order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc   : Result部分封装
 */
class GetElectSignUrlApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
