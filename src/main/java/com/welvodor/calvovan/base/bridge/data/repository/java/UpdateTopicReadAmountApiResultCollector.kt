/*
 * Wraps each value it receives in ApiResult.Success and forwards it to the downstream collector;
 * it never produces an error result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateTopicReadAmountApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
