/*
 * Collects a flow of favorite content group results, updating the list view model and forwarding
 * successes to a collector.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteContentListCollect(
    private val source: Flow<ApiResult<FavoriteContentGroup>>,
    private val model: ListViewModel
) {
    suspend fun run(collector: FlowCollector<FavoriteContentGroup?>) {
        // Suspends until source completes or fails, and each run call uses a new
        // FavoriteContentListCollector.
        source.collect(FavoriteContentListCollector(collector, model))
    }
}
