package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class ServerPreOrderUpdate(
    private val model: ListViewModel,
    private val viewModel: ServerOrderViewModel,
) {
    suspend fun update(
        downstream: FlowCollector<ApiResult<ServerPreOrder>>,
        req: JaUpdateServerPreOrderReq,
    ) {
        val onStart = ServerPreOrderOnStart(model)
        val onError = ServerPreOrderOnError(model)
        // The start hook runs before the request is collected. The catch covers only upstream
        // exceptions, not ones thrown by downstream; it clears loading and ends the flow without
        // rethrowing.
        downstream.emitAll(
            viewModel.repository.updateServerPreOrderDetail(req)
                .onStart {
                    onStart.run()
                }
                .catch { throwable: Throwable ->
                    onError.run(throwable)
                },
        )
    }
}
