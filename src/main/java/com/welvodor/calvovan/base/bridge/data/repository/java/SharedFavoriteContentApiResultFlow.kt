/*
 * Presents a flow of FavoriteContentGroup values as a flow of ApiResult.Success values. Every
 * collect call re-collects the source. Exceptions are not turned into any failure result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SharedFavoriteContentApiResultFlow(
    private val source: Flow<FavoriteContentGroup>
) : Flow<ApiResult.Success<FavoriteContentGroup>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<FavoriteContentGroup>>) {
        source.collect(SharedFavoriteContentApiResultCollector(collector))
    }
}
