/*
 * Behaves like TransformCollector1: each incoming ApiResult and the downstream collector go
 * straight to OrderDetailViewModel.dealOrderOperateOn, which decides what to emit. Nothing is
 * filtered or stored here.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

internal class TransformCollector2(
    private val collector: FlowCollector<EngineerOrderStatusInfo>,
    private val model: OrderDetailViewModel
) : FlowCollector<ApiResult<out EngineerOrderStatusInfo>> {
    override suspend fun emit(value: ApiResult<out EngineerOrderStatusInfo>) {
        model.dealOrderOperateOn(value, collector)
    }
}
