/*
 * Adapts a Flow<GoodsOrderDetail> into a flow of ApiResult.Success by collecting upstream through
 * GetOrderDetailApiResultCollector on each collect call, so items keep their order and count.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetOrderDetailApiResultFlow(
    private val upstream: Flow<GoodsOrderDetail>
) : Flow<ApiResult.Success<GoodsOrderDetail>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<GoodsOrderDetail>>) {
        upstream.collect(GetOrderDetailApiResultCollector(collector))
    }
}
