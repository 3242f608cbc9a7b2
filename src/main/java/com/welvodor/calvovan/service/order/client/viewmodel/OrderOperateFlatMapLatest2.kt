/*
 * Sends a customer order operation request and forwards every value of the resulting flow into the
 * receiving collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.orderOperateFlatMapLatest2(it: JaCustomerOrderOperateReq,model: OrderOperateViewModel) =
    model.run {
        // emitAll suspends until the wrapped flow completes, and withLoading is applied before
        // withLayoutState.
        emitAll(
            repository.customerOrderOperate( it).withLoading().withLayoutState()
        )
    }
