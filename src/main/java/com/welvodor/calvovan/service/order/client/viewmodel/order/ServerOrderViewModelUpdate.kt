/*
 * Wraps the repository's pre-order update flow so the list view model shows loading while it runs.
 * It forwards each result unchanged to the caller's collector.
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

internal suspend fun ServerOrderViewModel.updateServerPreOrder(
    listViewModel: ListViewModel,
    collector: FlowCollector<ApiResult<ServerPreOrder>>,
    req: JaUpdateServerPreOrderReq
) {
    val result = getRepository().updateServerPreOrderDetail(req)
        .onStart {
            listViewModel.setLoading(true)
            listViewModel.postStatus(10)
        }.onCompletion {
            // onCompletion runs on success, exception or cancellation, so loading is cleared in
            // every case.
            listViewModel.setLoading(false)
        }

    // The repository flow is collected here, so onStart fires only at this point.
    collector.emitAll(result)
}
