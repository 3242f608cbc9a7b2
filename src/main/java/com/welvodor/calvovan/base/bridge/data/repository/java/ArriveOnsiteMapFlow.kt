/*
 * Wraps a flow of operate responses so that collecting it yields mapped order status models.
 * Nothing runs until collect is called, and each collect starts the upstream again through a fresh
 * mapping collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArriveOnsiteMapFlow(
    private val upstream: Flow<JaEngineerOrderOperateRes>,
    private val repository: JaEngineerOrderRepositoryImpl,
) : Flow<EngineerOrderStatusInfo> {
    override suspend fun collect(collector: FlowCollector<EngineerOrderStatusInfo>) {
        upstream.collect(ArriveOnsiteMapCollector(collector, repository))
    }
}
