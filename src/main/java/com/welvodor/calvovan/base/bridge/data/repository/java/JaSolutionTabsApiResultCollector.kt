/*
 * Wraps every received value in ApiResult.Success and emits it downstream. It never produces a
 * failure result itself.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class JaSolutionTabsApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        this.downstream.emit(ApiResult.Success(value))
    }
}
