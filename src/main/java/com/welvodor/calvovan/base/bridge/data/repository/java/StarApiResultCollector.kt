/*
 * Wraps each value collected from an upstream flow in ApiResult.Success and forwards it, one
 * emission out for each emission in.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class StarApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val apiResult: ApiResult.Success<T> = ApiResult.Success(value)
        downstream.emit(apiResult)
    }
}
