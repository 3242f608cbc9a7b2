/*
 * A Flow that converts each list of JaOrderTimeRes from upstream into a list of OrderTrackTime.
 * Collecting it collects upstream once through the Map1Collector, which applies the repository's
 * track-time mapper element by element.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.OrderTrackTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class JaEngineerOrderRepositoryImplOrderFlowMap1(
    private val upstream: Flow<List<JaOrderTimeRes>>,
    private val repository: JaEngineerOrderRepositoryImpl,
) : Flow<List<OrderTrackTime>> {
    override suspend fun collect(collector: FlowCollector<List<OrderTrackTime>>) {
        upstream.collect(JaEngineerOrderRepositoryImplOrderFlowMap1Collector(collector, repository))
    }
}
