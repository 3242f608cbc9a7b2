/*
 * A suspend function object that, when invoked with a downstream collector, collects the source
 * flow through a new ListTransformCollector and suspends until that flow completes, turning
 * results into plain order details while updating the shared ListViewModel.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListTransformLambda(
    private val transform: Flow<ApiResult<EngineerOrderDetail>>,
    private val model: ListViewModel
) : suspend (FlowCollector<EngineerOrderDetail>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EngineerOrderDetail>) {
        transform.collect(
            ListTransformCollector(
                collector, model
            )
        )
    }
}
