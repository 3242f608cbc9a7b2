/*
 * Wraps each upstream value in ApiResult.Success for the downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewEngineerSuccessCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    /**
     * Performs a one-to-one wrap with no filtering.
     */
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
