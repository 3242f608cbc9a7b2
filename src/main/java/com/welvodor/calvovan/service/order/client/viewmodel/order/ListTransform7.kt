/*
 * Runs the repository's pre-order update request and relays its results to the collector,
 * switching the list model's loading flag on before and off after the request.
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

/**
 * 调用更新接口，请求期间显示加载状态，并把结果发送给 [collector]。
 */
suspend fun ServerOrderViewModel.updateServerPreOrder(
    collector: FlowCollector<ApiResult<ServerPreOrder>>,
    model: ListViewModel,
    updateServerPreOrderReq: JaUpdateServerPreOrderReq
) {
    collector.emitAll(
        ServerOrderViewModel.getRepository(this).updateServerPreOrderDetail(updateServerPreOrderReq)
            .onStart {
                // onStart runs when collection begins, before any result arrives, so loading shows
                // and status 10 is posted first.
                model.setLoading(true)
                model.postStatus(10)
            }
            .onCompletion {
                // onCompletion runs on normal completion, on an exception or on cancellation, so
                // loading is cleared in each case.
                model.setLoading(false)
            }
    )
}
