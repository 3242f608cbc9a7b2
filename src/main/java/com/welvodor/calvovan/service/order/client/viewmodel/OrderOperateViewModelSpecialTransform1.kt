/*
 * Collects the wrapped flow into a collector that forwards every element, with the downstream
 * collector, to the view model's dealOrderOperate.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderOperateViewModelSpecialTransform1(
    private val `$this`: Flow<Any?>,
    private val viewModel: OrderOperateViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        `$this`.collect(OrderOperateViewModelSpecialTransform1Collector(collector, viewModel))
    }
}
