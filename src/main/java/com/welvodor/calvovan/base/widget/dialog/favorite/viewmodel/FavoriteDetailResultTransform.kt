/*
 * Exposes a source flow of API results as a flow of bare values. Each collect call collects the
 * source again through a new FavoriteDetailResultCollector, so only successes reach the collector.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteDetailResultTransform<R : Any>(
    private val source: Flow<@JvmSuppressWildcards ApiResult<R>>,
    private val model: FavoriteDetailViewModel
) : Flow<@JvmSuppressWildcards R> {

    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards R>) {
        source.collect(FavoriteDetailResultCollector(collector, model))
    }
}
