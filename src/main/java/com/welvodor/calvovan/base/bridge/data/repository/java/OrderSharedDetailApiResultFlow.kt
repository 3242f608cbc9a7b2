/*
 * Exposes the shared-order detail flow as ApiResult.Success values by collecting the upstream
 * through OrderSharedDetailApiResultCollector. Errors from the upstream are not caught here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *Function: 分享订单 ApiResult
 */
class OrderSharedDetailApiResultFlow(private val upstream: Flow<GoodsOrderDetail>) :
    Flow<ApiResult.Success<GoodsOrderDetail>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<GoodsOrderDetail>>) {
        upstream.collect(OrderSharedDetailApiResultCollector(collector))
    }
}
