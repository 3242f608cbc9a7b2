/*
 * Starts an update of the server pre-order detail through the view model's order repository and
 * forwards each result to this collector. The model shows loading from the start of the request,
 * but is cleared here only if the request flow throws.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<ApiResult<ServerPreOrder>>.listTransform11(
    req: JaUpdateServerPreOrderReq,
    model: ListViewModel,
    viewModel: AddServerOrderViewModel
) {
    // onStart runs before the repository flow is collected, so loading and status 10 are posted
    // even if the request fails at once.
    viewModel.orderRepository.updateServerPreOrderDetail(req).onStart {
        model.setLoading(true)
        model.postStatus(10)
    }.catch { model.setLoading(false) }.let { emitAll(it) }
}
