/*
 * Runs ShopListEmitter3 over an ApiResult flow of shop lists, so only successful lists reach the
 * collector and failures update the model instead.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 转换列表数据流
internal suspend fun shopListTransform3(flow: Flow<ApiResult<List<Shop>>>, collector: FlowCollector<List<Shop>>, model: ShopCartViewModel) {
    flow.collect(ShopListEmitter3(collector, model))
}
