/*
 * Wraps each value the upstream emits in ApiResult.Success and forwards it downstream in the same
 * order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsTagListApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }

}
