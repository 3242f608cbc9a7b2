/*
 * Re-emits the pre-order update flow into the collector and brackets it with the view model's
 * goods-list loading hooks.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerOrderRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<Any?>.updatePreOrderFlow(
    viewModel: ServerOrderViewModel,
    repository: JaServerOrderRepository,
    req: JaUpdateServerPreOrderReq
) {
    // goodsListUpdateSuccess runs before upstream collection starts, so loading shows first.
    // goodsListUpdateFailure runs however the flow ends, and its cause is null on normal
    // completion.
    emitAll(
        repository.updateServerPreOrderDetail(req)
            .onStart { viewModel.goodsListUpdateSuccess() }
            .onCompletion { cause -> viewModel.goodsListUpdateFailure(cause) }
    )
}
