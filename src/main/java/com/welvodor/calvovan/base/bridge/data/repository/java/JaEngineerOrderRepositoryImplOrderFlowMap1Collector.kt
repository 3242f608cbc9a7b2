/*
 * A collector adapter that maps every element of each received list and forwards the new list
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.FlowCollector

public class JaEngineerOrderRepositoryImplOrderFlowMap1Collector(
    private val collector: FlowCollector<List<OrderTrackTime>>,
    private val repository: JaEngineerOrderRepositoryImpl,
) : FlowCollector<List<JaOrderTimeRes>> {
    override suspend fun emit(value: List<JaOrderTimeRes>) {
        // Keeps order and size: element i of the result comes from element i of value, so an empty
        // input emits an empty list.
        val mapped: List<OrderTrackTime> = value.map { repository.jaOrderTrackTimeRemote2ModuleMapper.map(it) }
        collector.emit(mapped)
    }
}
