/*
 * Sends an order address change request and re-emits every value of the resulting flow into the
 * receiving collector.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderModifyAddressReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.orderOperateFlatMapLatest4(it: JaOrderModifyAddressReq,model: OrderOperateViewModel) =
    model.run {
        emitAll(
            repository.orderModifyAddress( it).withLoading().withLayoutState()
        )
    }
