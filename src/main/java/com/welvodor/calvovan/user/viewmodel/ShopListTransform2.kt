/*
 * Collects a flow of shop lists that are already unwrapped through ShopListEmitter2, suspending
 * until the upstream flow completes or throws.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun shopListTransform2(flow: Flow<List<Shop>>, collector: FlowCollector<List<Shop>>, model: ShopCartViewModel) {
    flow.collect(ShopListEmitter2(collector, model))
}
