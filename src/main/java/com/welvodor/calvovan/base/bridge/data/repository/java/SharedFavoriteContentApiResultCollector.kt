/*
 * Wraps every FavoriteContentGroup from upstream in ApiResult.Success and emits it directly, so
 * exceptions thrown downstream surface at the upstream emit call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import kotlinx.coroutines.flow.FlowCollector

internal class SharedFavoriteContentApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<FavoriteContentGroup>>,
) : FlowCollector<FavoriteContentGroup> {
    override suspend fun emit(value: FavoriteContentGroup) {
        collector.emit(ApiResult.Success(value))
    }
}
