/*
 * Adapts a downstream collector of successes for an upstream emitting plain values; it is
 * stateless and suspends whenever the downstream emit suspends.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/** Wraps each upstream value in [ApiResult.Success]. */
internal class SharedAllClassifyApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
