/*
 * Forwards each value downstream wrapped in ApiResult.Success, the same wrapping
 * PostDetailApiResultCollector does. Nothing here produces an error result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

private class PostDraftDetailApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            ApiResult.Success(
                value,
            )
        )
    }
}
