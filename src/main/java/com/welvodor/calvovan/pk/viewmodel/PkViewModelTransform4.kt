/*
 * Relays every page of products from the source flow to the downstream collector, unchanged.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PkViewModel.transform4(it: Flow<PageInfo<Product>>, downStream: FlowCollector<PageInfo<Product>>) {
    it.collect {
        // Each emit suspends until downstream takes the page, so order is kept.
        downStream.emit(it)
    }
}
