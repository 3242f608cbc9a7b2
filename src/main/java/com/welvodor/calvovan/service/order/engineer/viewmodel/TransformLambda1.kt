/*
 * A suspend function object that, each time it is invoked, collects the source flow of status-info
 * results through a new TransformCollector1. Every result then goes to the view model's
 * dealOrderOperateOn together with the caller's collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformLambda1(
    private val transform: Flow<ApiResult<EngineerOrderStatusInfo>>,
    private val model: OrderDetailViewModel
) : suspend (FlowCollector<EngineerOrderStatusInfo>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EngineerOrderStatusInfo>) {
        transform.collect(
            TransformCollector1(
                collector,
                model
            )
        )
    }
}
