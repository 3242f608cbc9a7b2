/*
 * Wraps each upstream value in ApiResult.Success and emits it to the downstream collector, one
 * output per input, in arrival order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class AppUpdateInfoApiResultCollector<T>(private val downstream: FlowCollector<ApiResult.Success<T>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
