/*
 * Forwards every order status result, one at a time as collected, to dealOrderOperateOn on the
 * view model with the downstream collector. No result is filtered or unwrapped here before that
 * call.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailViewModelTransform5(
    private val transformFlow: Flow<ApiResult<EngineerOrderStatusInfo>>,
    private val model: OrderDetailViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<EngineerOrderStatusInfo>) {
        transformFlow.collect { result ->
            model.dealOrderOperateOn(result, collector)
        }
    }
}
