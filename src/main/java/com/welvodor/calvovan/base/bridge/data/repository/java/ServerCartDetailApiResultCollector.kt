package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each upstream value to [downstream] wrapped in [ApiResult.Success].
 */
class ServerCartDetailApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    /**
     * Never emits a failure result; each upstream value becomes exactly one success.
     */
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
