/*
 * Forwards each received value downstream wrapped in ApiResult.Success, emitting exactly one item
 * per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ConfirmOrderApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return this.downstream.emit(value = ApiResult.Success(value))
    }
}
