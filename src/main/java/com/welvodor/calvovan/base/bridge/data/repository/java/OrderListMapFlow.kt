/*
 * Wraps a raw order-list flow so that collectors receive converted PageInfo pages instead. The
 * conversion happens inside OrderListMapCollector, using the same request and repository on every
 * collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderListRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *Function: 订单列表分页转换处理
 */
class OrderListMapFlow(
    private val upstream: Flow<JaPageRes<JaOrderListRes>>,
    private val req: JaPageReq,
    private val impl: JaOrderRepositoryImpl
) :
    Flow<PageInfo<GoodsOrderHeader>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<GoodsOrderHeader>>) {
        // Each collect here collects the upstream again, so when the upstream is an OrderListFlow,
        // every collection issues a new network request.
        upstream.collect(OrderListMapCollector(collector, req, impl))
    }
}
