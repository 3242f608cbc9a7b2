/*
 * Wraps a String Flow so that collectors receive each value as ApiResult.Success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把上游的值映射为 ApiResult.Success 的 Flow
 */
class DeleteFavoriteResultFlow(private val upstream: Flow<String>) : Flow<ApiResult.Success<String>> {
    /**
     * Upstream runs only when this is collected, and its exceptions pass through unwrapped.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(DeleteFavoriteResultCollector(collector))
    }
}
