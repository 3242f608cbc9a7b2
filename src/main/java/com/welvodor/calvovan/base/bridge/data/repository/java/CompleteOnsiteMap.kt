/*
 * Turns a flow of JaEngineerOrderOperateRes into a flow of EngineerOrderStatusInfo by wrapping
 * each downstream collector in a CompleteOnsiteMapCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompleteOnsiteMap(
    private val upstream: Flow<JaEngineerOrderOperateRes>,
    private val repository: JaEngineerOrderRepositoryImpl
) : Flow<EngineerOrderStatusInfo> {
    override suspend fun collect(
        collector: FlowCollector<EngineerOrderStatusInfo>
    ) {
        // Nothing is cached, so every collect call collects the upstream again and repeats its
        // work.
        return this.upstream.collect(collector = CompleteOnsiteMapCollector(downstream = collector, repository = this.repository))
    }
}
