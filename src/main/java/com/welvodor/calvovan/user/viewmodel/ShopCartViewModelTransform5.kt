package com.welvodor.calvovan.user.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects every item of source through a transform collector that emits Strings into collector.
internal suspend inline fun <T> ShopCartViewModel.collectUnselectIds(
    source: Flow<T>,
    collector: FlowCollector<String>
) {
    // Suspends until source completes, and errors from source or the transform reach the caller.
    source.collect(ShopCartTransformCollector(collector, this))
}
