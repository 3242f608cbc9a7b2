package com.welvodor.calvovan.service.order.client.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow and hands each value to the collector built for this transform.
class OrderOperateViewModelTransform4(
    private val transformFlow: Flow<Boolean>,
    private val model: OrderOperateViewModel,
) {
    /**
     * Suspends until transformFlow completes; any upstream or collector exception reaches the
     * caller.
     */
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        transformFlow.collect(OrderOperateViewModelTransform4Collector(collector, model))
    }
}
