/*
 * Runs the same pre-order detail update as the transform 13 function and forwards each result to
 * the collector. While the flow is active, the list model shows its loading state.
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

suspend fun AddServerOrderViewModelListTransform15(
    collector: FlowCollector<ApiResult<ServerPreOrder>>,
    it: JaUpdateServerPreOrderReq,
    model: ListViewModel,
    viewModel: AddServerOrderViewModel,
) {
    // The flow is cold until emitAll collects it. onStart turns loading on and posts status 10
    // first, and onCompletion clears loading after success, failure or cancellation.
    val flow = viewModel.orderRepository.updateServerPreOrderDetail(it)
        .onStart {
            model.setLoading(true)
            model.postStatus(10)
        }.onCompletion {
            model.setLoading(false)
        }
    // Suspends the caller until the update ends; errors propagate after loading is cleared.
    collector.emitAll(flow)
}
