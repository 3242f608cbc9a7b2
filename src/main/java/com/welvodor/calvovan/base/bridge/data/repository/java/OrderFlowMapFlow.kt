/*
 * Flow stage that turns JaOrderTimeRes lists into OrderTrackTime lists: collecting it collects the
 * source with an OrderFlowMapCollector wrapped around the caller's collector, so mapping happens
 * per emission and source errors pass through unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderFlowMapFlow(
    private val source: Flow<List<JaOrderTimeRes>>,
    private val repository: JaServeRepositoryImpl
) : Flow<List<OrderTrackTime>> {

    override suspend fun collect(collector: FlowCollector<List<OrderTrackTime>>) {
        source.collect(OrderFlowMapCollector(collector, repository))
    }
}
