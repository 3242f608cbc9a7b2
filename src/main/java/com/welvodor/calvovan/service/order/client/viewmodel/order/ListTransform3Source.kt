/*
 * Wraps the repository's updateServerPreOrderDetail flow for one request and forwards every
 * ApiResult into the caller's collector. Before the first value it runs ListTransform3Map on the
 * list model. When the flow ends it runs ListTransform3Catch, which clears the loading flag.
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

class ListTransform3Source(
    private val listModel: ListViewModel,
    private val viewModel: AddServerOrderViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ServerPreOrder>>,
        req: JaUpdateServerPreOrderReq,
    ) {
        // emitAll suspends until the upstream flow ends. onCompletion does not swallow errors, so
        // after the Catch handler clears loading, an upstream exception still reaches the caller.
        collector.emitAll(
            viewModel.orderRepository
                .updateServerPreOrderDetail(req)
                .onStart { ListTransform3Map(listModel)(this) }
                .onCompletion { cause -> ListTransform3Catch(listModel = listModel)(this, cause) }
        )
    }
}
