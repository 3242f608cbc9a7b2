/*
 * Wraps each order-track list from the upstream flow in ApiResult.Success and passes it to the
 * downstream collector, one emission for each upstream emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.FlowCollector

internal class OrderFlowApiResultCollector(private val downstream: FlowCollector<ApiResult.Success<List<OrderTrackTime>>>) :
    FlowCollector<List<OrderTrackTime>> {

    override suspend fun emit(value: List<OrderTrackTime>) {
        downstream.emit(
            ApiResult.Success(value)
        )
    }
}
