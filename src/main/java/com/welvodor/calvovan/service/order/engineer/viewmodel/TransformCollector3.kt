/*
 * Passes each upstream ApiResult, along with the downstream collector, to
 * OrderDetailViewModel.dealOrderOperateOn without inspecting it. Any unwrapping, model updates or
 * emission happen inside that call, not here.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

internal class TransformCollector3(
    private val collector: FlowCollector<EngineerOrderStatusInfo>,
    private val model: OrderDetailViewModel
) : FlowCollector<ApiResult<out EngineerOrderStatusInfo>> {
    override suspend fun emit(value: ApiResult<out EngineerOrderStatusInfo>) {
        model.dealOrderOperateOn(value, collector)
    }
}
