package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class OrderOperateViewModelSpecialFlatMapLatest8(
    private val viewModel: OrderOperateViewModel
) {
    /**
     * Suspends until the wrapped request flow completes, passing each value it emits on to the
     * collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, req: JaCustomerOrderOperateReq) {
        // Runs the request and wraps its flow with the view model's loading handling
        collector.emitAll(viewModel.withState(viewModel.withLoading(viewModel.repository.customerOrderOperate(req))))
    }
}
