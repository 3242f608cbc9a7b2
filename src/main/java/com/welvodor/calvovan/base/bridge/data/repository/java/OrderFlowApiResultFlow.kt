/*
 * Adapts a flow of order-track lists into a flow of ApiResult.Success values: collecting it
 * collects the source, sending each list through OrderFlowApiResultCollector to the caller's
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderFlowApiResultFlow(private val source: Flow<List<OrderTrackTime>>) :
    Flow<ApiResult.Success<List<OrderTrackTime>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<OrderTrackTime>>>) {
        source.collect(OrderFlowApiResultCollector(collector))
    }
}
