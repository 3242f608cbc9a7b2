/*
 * Turns a Flow of strings into a Flow of ApiResult.Success by collecting the upstream through
 * ClearFavoriteContentListApiResultFlowCollector, which wraps each value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对应方法：clearFavoriteContentList
 * 将上游的每个值包装为 ApiResult.Success
 */
class ClearFavoriteContentListApiResultFlow(
    private val upstream: Flow<String>,
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        // Upstream exceptions are not caught here, so they reach the caller unwrapped.
        upstream.collect(ClearFavoriteContentListApiResultFlowCollector(collector))
    }
}
