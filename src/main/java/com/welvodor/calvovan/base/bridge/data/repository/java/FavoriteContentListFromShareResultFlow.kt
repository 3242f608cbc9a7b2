/*
 * Re-emits its upstream page flow as ApiResult.Success values by collecting upstream through
 * FavoriteContentListFromShareResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteContentListFromShareResultFlow(
    private val upstream: Flow<PageInfo<FavoriteContent>>
) : Flow<ApiResult.Success<PageInfo<FavoriteContent>>> {
    /**
     * Nothing runs until collect is called, and each collect starts a new upstream collection, so
     * a cold upstream repeats its work every time.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<FavoriteContent>>>) {
        upstream.collect(FavoriteContentListFromShareResultCollector(collector))
    }
}
