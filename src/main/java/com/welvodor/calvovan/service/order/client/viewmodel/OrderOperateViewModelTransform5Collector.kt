/*
 * Passes each upstream value, with the view model and downstream collector, to
 * OrderOperateViewModel.resumeDealOrderOperate.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class OrderOperateViewModelTransform5Collector<T>(
    private val collector: FlowCollector<Any?>,
    private val model: OrderOperateViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Non-ApiResult values throw ClassCastException at this cast.
        OrderOperateViewModel.resumeDealOrderOperate(model, value as ApiResult<*>, collector)
    }
}
