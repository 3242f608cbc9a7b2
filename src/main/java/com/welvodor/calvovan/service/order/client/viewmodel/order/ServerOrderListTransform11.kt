/*
 * Sends a pre-order update through the order view model's repository and forwards each ApiResult
 * to the caller's collector, with list loading state on for the duration.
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

internal class ServerOrderListTransform11(
    private val model: ListViewModel,
    private val orderViewModel: ServerOrderViewModel
) : suspend (FlowCollector<ApiResult<ServerPreOrder>>, JaUpdateServerPreOrderReq) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<ServerPreOrder>>, req: JaUpdateServerPreOrderReq) {
        orderViewModel.repository.updateServerPreOrderDetail(req)
            .onStart {
                // Runs before the update flow starts: loading is turned on, then status 10 is
                // posted.
                model.setLoading(true)
                model.postStatus(10)
            }.onCompletion {
                // onCompletion also runs on failure or cancellation, so loading is cleared on
                // every exit.
                model.setLoading(false)
            }
            .also { collector.emitAll(it) }
    }
}
