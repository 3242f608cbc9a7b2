/*
 * Adapts a collector of ApiResult.Success values into a plain FlowCollector<T> by wrapping each
 * incoming value in ApiResult.Success before forwarding it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplHistorySerialsProductApiResultCollector<T>(
    private val downstream: FlowCollector<
        com.welvodor.calvovan.base.bridge.data.remote.ApiResult.Success<T>,
    >,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
