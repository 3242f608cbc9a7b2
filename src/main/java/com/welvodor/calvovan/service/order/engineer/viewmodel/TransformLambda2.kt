/*
 * A suspend function object that collects the source flow through a new TransformCollector2 for
 * each invocation. It suspends until that flow completes, routing every status-info result to the
 * view model's dealOrderOperateOn with the caller's collector.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformLambda2(
    private val transform: Flow<ApiResult<EngineerOrderStatusInfo>>,
    private val model: OrderDetailViewModel
) : suspend (FlowCollector<EngineerOrderStatusInfo>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EngineerOrderStatusInfo>) {
        transform.collect(
            TransformCollector2(
                collector, model
            )
        )
    }
}
