package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerPreOrderTransform(
    private val upstream: Flow<ApiResult<ServerPreOrder>>,
    private val model: ListViewModel,
) {
    /**
     * Suspends until upstream completes; each result passes through a collector bound to this
     * model, so only successful values reach downstream.
     */
    suspend fun collectInto(downstream: FlowCollector<ServerPreOrder>) {
        upstream.collect(ServerPreOrderCollector(downstream, model))
    }
}
