/*
 * Wraps every value it receives in ApiResult.Success and forwards it to downstream, one Success
 * per value, in the same order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class IsValidCaptchaSuccessCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
