/*
 * Runs the repository's pre-order detail update for one request and forwards every result to the
 * given collector. The upstream flow is wrapped so the list model shows loading while the update
 * runs.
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

suspend fun AddServerOrderViewModelListTransform13(
    collector: FlowCollector<ApiResult<ServerPreOrder>>,
    it: JaUpdateServerPreOrderReq,
    model: ListViewModel,
    viewModel: AddServerOrderViewModel,
) {
    // Nothing runs until emitAll collects this cold flow. onStart fires before the first upstream
    // value, and onCompletion fires on normal end, error or cancellation, so loading is cleared in
    // every case.
    val flow = viewModel.orderRepository.updateServerPreOrderDetail(it)
        .onStart {
            model.setLoading(true)
            model.postStatus(10)
        }.onCompletion {
            model.setLoading(false)
        }
    // Suspends until the update flow ends; an upstream exception reaches the caller after
    // onCompletion has run.
    collector.emitAll(flow)
}
