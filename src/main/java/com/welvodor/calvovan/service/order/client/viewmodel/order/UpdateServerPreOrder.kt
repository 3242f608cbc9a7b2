/*
 * Forwards the repository's pre-order update results into this collector, with the ListViewModel's
 * loading state switched on first.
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

internal suspend fun FlowCollector<ApiResult<ServerPreOrder>>.emitUpdatedServerPreOrder(
    req: JaUpdateServerPreOrderReq,
    viewModel: AddServerOrderViewModel,
    model: ListViewModel,
) {
    // onStart runs before the request flow is collected. The catch handler emits nothing, so an
    // exception from the request ends the flow with no Failure value and only clears the loading
    // flag.
    viewModel.orderRepository
        .updateServerPreOrderDetail(req)
        .onStart { model.onLoadingStart() }
        .catch { e ->
            model.onLoadingError(this, e)
        }
        .let { emitAll(it) }
}
