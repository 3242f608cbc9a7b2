/*
 * Turns a flow of reject-order responses into a flow of EngineerOrderStatusInfo by collecting the
 * upstream with RejectOrderMapCollector. No work happens until this flow is collected, and the
 * repository supplies the mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RejectOrderMapFlow(
    private val upstream: Flow<JaEngineerOrderOperateRes>,
    private val repository: JaEngineerOrderRepositoryImpl
) : Flow<EngineerOrderStatusInfo> {
    override suspend fun collect(collector: FlowCollector<EngineerOrderStatusInfo>) {
        upstream.collect(RejectOrderMapCollector(collector, repository))
    }
}
