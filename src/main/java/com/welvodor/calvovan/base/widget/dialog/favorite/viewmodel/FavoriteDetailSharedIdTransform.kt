/*
 * Adapts a flow of any element type into a string flow by collecting the source through
 * FavoriteDetailSharedIdCollector, which is tied to the view model.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteDetailSharedIdTransform(
    private val source: Flow<*>,
    private val model: FavoriteDetailViewModel
) : Flow<@JvmSuppressWildcards String> {

    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards String>) {
        source.collect(FavoriteDetailSharedIdCollector(collector, model))
    }
}
