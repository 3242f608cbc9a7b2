/*
 * Passes each order status result, in arrival order, to the view model's dealOrderOperateOn along
 * with the downstream collector. That method alone decides what gets emitted or shown, since this
 * class only forwards.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailViewModelTransform4(
    private val transformFlow: Flow<ApiResult<EngineerOrderStatusInfo>>,
    private val model: OrderDetailViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<EngineerOrderStatusInfo>) {
        transformFlow.collect { result ->
            model.dealOrderOperateOn(result, collector)
        }
    }
}
