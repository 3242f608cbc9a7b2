package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the flow that the behavior builds from the order repository,
 * wrapped with loading state and failure handling.
 */
private suspend fun AddServerOrderViewModel.createPreOrderFlow(
    collector: FlowCollector<ApiResult<ServerPreOrder>>,
    behavior: ServiceBehavior,
) {
    // emitAll collects the behavior's flow in this coroutine, so this call suspends until that
    // flow completes or fails.
    collector.emitAll(
        behavior.createPreOrder(orderRepository).withLoadingState().withFailureHandler()
    )
}
