/*
 * Wraps each value it receives in ApiResult.Success and forwards it to the downstream collector,
 * giving one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFromWarehouseApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(data: T) {
        downstream.emit(ApiResult.Success(data))
    }
}
