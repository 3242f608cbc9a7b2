/*
 * Runs the repository's pre-order update request and relays its ApiResult stream into a caller's
 * collector, setting the ListViewModel's loading state when the stream starts. invoke writes the
 * start and error handling inline, while update delegates them to ServerPreOrderOnStart and
 * ServerPreOrderOnError, created fresh on each call.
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

class ServerPreOrderUpdate(
    private val listViewModel: ListViewModel,
    private val orderViewModel: AddServerOrderViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<ServerPreOrder>>, req: JaUpdateServerPreOrderReq
    ) {
        val preOrders = orderViewModel.getOrderRepository()
            .updateServerPreOrderDetail(req)
            .onStart {
                listViewModel.setLoading(true)
                listViewModel.postStatus(10)
            }
            .catch {
                listViewModel.setLoading(false)
            }
        // Suspends until the update flow completes or its exception is caught.
        collector.emitAll(preOrders)
    }

    suspend fun update(
        downstream: FlowCollector<ApiResult<ServerPreOrder>>,
        req: JaUpdateServerPreOrderReq,
    ) {
        val onStart = ServerPreOrderOnStart(listViewModel)
        val onError = ServerPreOrderOnError(listViewModel)
        downstream.emitAll(
            orderViewModel.getOrderRepository().updateServerPreOrderDetail(req)
                .onStart {
                    onStart.run()
                }
                .catch { throwable: Throwable ->
                    onError.run(throwable)
                },
        )
    }
}
