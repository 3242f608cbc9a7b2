/*
 * Relays every result of a repository pre-order update to the calling collector, wrapped in
 * loading state. Loading is switched on and status 10 posted as collection starts. Loading is
 * switched off when the flow ends, throws or is cancelled.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Server pre-order update, showing loading while the request runs.
 */
internal suspend fun FlowCollector<ApiResult<ServerPreOrder>>.emitServerPreOrderUpdate(
    req: JaUpdateServerPreOrderReq,
    model: ListViewModel,
    viewModel: ServerOrderViewModel
) {
    val flow = viewModel.repository.updateServerPreOrderDetail(req)
        .onStart {
            model.setLoading(true)
            model.postStatus(10)
        }
        .onCompletion { model.setLoading(false) }
    // emitAll suspends until the update flow finishes, so loading is already cleared when this
    // function returns.
    emitAll(flow)
}
