/*
 * Hands every ApiResult from the upstream flow, together with the downstream collector, to
 * OrderDetailViewModel.dealOrderOperateOn, so what reaches the collector is decided there. The
 * class keeps no state of its own.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

internal class TransformCollector1(
    private val collector: FlowCollector<EngineerOrderStatusInfo>,
    private val model: OrderDetailViewModel
) : FlowCollector<ApiResult<out EngineerOrderStatusInfo>> {
    override suspend fun emit(value: ApiResult<out EngineerOrderStatusInfo>) {
        model.dealOrderOperateOn(value, collector)
    }
}
