/*
 * Passes the repository's update-detail flow for a request into a collector, wrapping it with
 * loading flags on the ListViewModel.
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

private suspend fun listTransform17(
    collector: FlowCollector<ApiResult<ServerPreOrder>>,
    req: JaUpdateServerPreOrderReq,
    model: ListViewModel,
    viewModel: ServerOrderViewModel
) {
    collector.emitAll(
        viewModel.repository.updateServerPreOrderDetail(req)
            .onStart {
                // Before the request flow is collected, loading is turned on and status 10 is
                // posted.
                model.setLoading(true)
                model
                    .postStatus(10)
            }
            .onCompletion {
                // onCompletion runs on normal end, failure or cancellation, so loading is cleared
                // in every case.
                model.setLoading(false)
            }
    )
}
