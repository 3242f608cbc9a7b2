/*
 * Turns the flow of converted order-list pages into a flow of ApiResult.Success items by
 * collecting the upstream through OrderListApiResultCollector. It catches nothing, so exceptions
 * from the upstream reach the caller as they are.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *Function: 订单列表分页 ApiResult
 */
class OrderListApiResultFlow(private val upstream: Flow<PageInfo<GoodsOrderHeader>>) :
    Flow<ApiResult.Success<PageInfo<GoodsOrderHeader>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<GoodsOrderHeader>>>) {
        upstream.collect(OrderListApiResultCollector(collector))
    }
}
