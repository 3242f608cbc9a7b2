/*
 * Wraps each upstream value in ApiResult.Success and forwards it at once; a null value is wrapped
 * like any other.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val apiResult: ApiResult.Success<T> = ApiResult.Success(value)
        downstream.emit(apiResult)
    }
}
