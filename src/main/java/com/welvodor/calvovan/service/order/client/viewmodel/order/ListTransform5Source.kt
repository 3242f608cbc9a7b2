/*
 * Wraps the repository's updateServerPreOrderDetail flow for one request and forwards every
 * ApiResult into the caller's collector. ListTransform5Start sets loading to true before the first
 * value, and ListTransform5Catch sets it back to false when the flow ends, so the two hooks
 * bracket the request.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ListTransform5Source(
    private val listModel: ListViewModel,
    private val viewModel: AddServerOrderViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ServerPreOrder>>,
        req: JaUpdateServerPreOrderReq,
    ) {
        // emitAll suspends until the upstream flow ends. An upstream exception still propagates to
        // the caller after the completion hook has cleared loading.
        collector.emitAll(
            viewModel.orderRepository
                .updateServerPreOrderDetail(req)
                .onStart { ListTransform5Start(listModel)(this) }
                .onCompletion { cause -> ListTransform5Catch(listModel = listModel)(this, cause) }
        )
    }
}
