/*
 * Sits between the raw-page flow and its consumer: every JaPageRes it receives is converted to a
 * PageInfo of GoodsOrderHeader and emitted downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderListRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderHeader
import kotlinx.coroutines.flow.FlowCollector

/**
 *Function: 订单列表分页转换处理
 */
class OrderListMapCollector(
    private val downstream: FlowCollector<PageInfo<GoodsOrderHeader>>,
    private val req: JaPageReq,
    private val impl: JaOrderRepositoryImpl
) : FlowCollector<JaPageRes<JaOrderListRes>> {
    override suspend fun emit(value: JaPageRes<JaOrderListRes>) {
        // convertPageInfo receives the original request, the page and a new OrderListHeaderMapper
        // built for this emit, which maps the items through impl.
        downstream.emit(
            JaPageInfoMapper.convertPageInfo(
                req,
                value,
                OrderListHeaderMapper(impl)
            )
        )
    }
}
