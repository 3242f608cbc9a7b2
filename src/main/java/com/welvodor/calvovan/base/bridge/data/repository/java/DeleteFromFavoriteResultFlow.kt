/*
 * Exposes the deletion result list as a Flow of ApiResult.Success, wrapping every upstream
 * emission through DeleteFromFavoriteResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把上游的值映射为 ApiResult.Success 的 Flow
 */
class DeleteFromFavoriteResultFlow(
    private val upstream: Flow<List<String>>
) : Flow<ApiResult.Success<List<String>>> {
    /**
     * Does no buffering or catching, so completion and errors follow upstream directly.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<String>>>) {
        upstream.collect(DeleteFromFavoriteResultCollector(collector))
    }
}
