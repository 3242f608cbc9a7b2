/*
 * Forwards the repository's update request into the caller's collector, wrapping it in the list
 * model's loading indicator so loading shows only while the request runs.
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

internal suspend fun FlowCollector<ApiResult<ServerPreOrder>>.updateServerPreOrder(
    req: JaUpdateServerPreOrderReq,
    listModel: ListViewModel,
    viewModel: ServerOrderViewModel
) {
    emitAll(
        viewModel.repository.updateServerPreOrderDetail(req)
            .onStart {
                listModel.setLoading(true)
                listModel.postStatus(10)
            }.onCompletion {
                // onCompletion runs on success, failure or cancellation, so loading is cleared
                // whatever the outcome, after onStart set it before collection began.
                listModel.setLoading(false)
            }
    )
}
