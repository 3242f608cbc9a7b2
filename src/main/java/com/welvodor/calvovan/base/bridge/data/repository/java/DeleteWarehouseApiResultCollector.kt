/*
 * Forwards each received value to the downstream collector wrapped in ApiResult.Success, so each
 * input becomes exactly one wrapped output.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteWarehouseApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(data: T) {
        downstream.emit(ApiResult.Success(data))
    }
}
