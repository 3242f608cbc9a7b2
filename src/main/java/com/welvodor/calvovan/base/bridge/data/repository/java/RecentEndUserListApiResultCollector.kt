package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each upstream value to [downstream] wrapped in [ApiResult.Success].
 */
class RecentEndUserListApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    /**
     * Only success results come out here, one per upstream value, in upstream order.
     */
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
