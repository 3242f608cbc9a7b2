/*
 * Adapts a downstream collector of ApiResult.Success so that a flow of plain values can be
 * collected into it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted value in an [ApiResult.Success].
 */
internal class ApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emission suspends until the downstream collector accepts the wrapped value.
        collector.emit(ApiResult.Success(value))
    }
}
