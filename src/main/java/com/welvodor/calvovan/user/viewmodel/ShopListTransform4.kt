package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Converts the ApiResult stream into a stream of item data
internal suspend fun shopListTransform4(flow: Flow<ApiResult<List<Shop>>>, collector: FlowCollector<List<Shop>>, model: ShopCartViewModel) {
    // Suspends until the upstream completes. Failures update model instead of reaching collector.
    flow.collect(ShopListEmitter4(collector, model))
}
