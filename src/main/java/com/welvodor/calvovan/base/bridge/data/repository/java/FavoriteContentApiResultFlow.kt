/*
 * Adapts a flow of FavoriteContent pages into ApiResult.Success values, one for each page.
 * Upstream exceptions are not caught here and propagate to the collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every upstream page in [ApiResult.Success].
 */
class FavoriteContentApiResultFlow(
    private val upstream: Flow<PageInfo<FavoriteContent>>
) : Flow<ApiResult.Success<PageInfo<FavoriteContent>>> {

    /**
     * Every collect call starts a new collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<FavoriteContent>>>) {
        this.upstream.collect(FavoriteContentApiResultCollector(collector))
    }
}
