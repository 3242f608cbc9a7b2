/*
 * Maps each emitted list of JaOrderTimeRes to OrderTrackTime items with the repository's
 * jaOrderTrackTimeRemote2ModuleMapper, keeping order and size, and passes the mapped list
 * downstream as one emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.FlowCollector

internal class OrderFlowMapCollector(
    private val downstream: FlowCollector<List<OrderTrackTime>>,
    private val repository: JaServeRepositoryImpl
) : FlowCollector<List<JaOrderTimeRes>> {

    override suspend fun emit(value: List<JaOrderTimeRes>) {
        val transformMap: (JaOrderTimeRes) -> OrderTrackTime = {
            repository.jaOrderTrackTimeRemote2ModuleMapper.map(it)
        }
        // An empty input list emits an empty list.
        val collection = value.map(transformMap)
        downstream.emit(collection)
    }
}
