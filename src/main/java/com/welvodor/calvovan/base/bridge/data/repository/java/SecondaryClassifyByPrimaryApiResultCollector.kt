/*
 * Wraps each value from upstream in ApiResult.Success and emits it downstream one to one, without
 * error handling.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class SecondaryClassifyByPrimaryApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
