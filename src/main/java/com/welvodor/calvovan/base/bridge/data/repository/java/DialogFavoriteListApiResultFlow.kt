/*
 * Adapts a FavoriteGroup flow for callers that expect ApiResult values. Upstream exceptions are
 * not caught, so they reach the collector instead of becoming failure results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every upstream value in [ApiResult.Success].
 */
class DialogFavoriteListApiResultFlow(
    private val upstream: Flow<FavoriteGroup>,
) : Flow<ApiResult.Success<FavoriteGroup>> {

    /**
     * Each collect call starts a fresh collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<FavoriteGroup>>) {
        this.upstream.collect(DialogFavoriteListApiResultCollector(collector))
    }
}
