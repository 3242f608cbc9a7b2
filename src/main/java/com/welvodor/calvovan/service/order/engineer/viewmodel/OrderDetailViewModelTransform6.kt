/*
 * Hands each collected order status result to the view model's dealOrderOperateOn, together with
 * the collector it may emit into. Collection suspends until that call returns for each result.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailViewModelTransform6(
    private val transformFlow: Flow<ApiResult<EngineerOrderStatusInfo>>,
    private val model: OrderDetailViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<EngineerOrderStatusInfo>) {
        transformFlow.collect { result ->
            model.dealOrderOperateOn(result, collector)
        }
    }
}
