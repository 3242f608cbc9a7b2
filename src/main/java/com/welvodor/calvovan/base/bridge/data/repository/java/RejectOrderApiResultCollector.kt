/*
 * Wraps each upstream value in ApiResult.Success and forwards it downstream, one emission per
 * value received.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class RejectOrderApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            ApiResult.Success(value)
        )
    }
}
