package com.welvodor.calvovan.service.order.client.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow and hands each value to the collector built for this transform.
class OrderOperateViewModelTransform5(
    private val transformFlow: Flow<Any?>,
    private val model: OrderOperateViewModel,
) {
    /**
     * Suspends until transformFlow completes; any upstream or collector exception reaches the
     * caller.
     */
    suspend fun invoke(collector: FlowCollector<Any?>) {
        transformFlow.collect(OrderOperateViewModelTransform5Collector<Any?>(collector, model))
    }
}
