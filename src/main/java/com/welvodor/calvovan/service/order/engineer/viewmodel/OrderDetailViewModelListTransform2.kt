/*
 * Flow body that feeds each wrapped order-detail result through a state-updating collector, which
 * passes only successful details on to the downstream collector and drops failures.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailViewModelListTransform2(
    private val upstream: Flow<ApiResult<EngineerOrderDetail>>,
    private val model: ListViewModel,
) : suspend (FlowCollector<EngineerOrderDetail>) -> Unit {
    // Collects the upstream results and forwards the unwrapped values
    override suspend fun invoke(collector: FlowCollector<EngineerOrderDetail>) {
        // Suspends until upstream completes, and exceptions thrown upstream or downstream
        // propagate out of this call.
        upstream.collect(
            OrderDetailViewModelListTransform21(collector,
            model)
        )
    }
}
