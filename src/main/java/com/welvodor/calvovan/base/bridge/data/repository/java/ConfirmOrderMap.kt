/*
 * Adapts an upstream flow into EngineerOrderStatusInfo by collecting it through
 * ConfirmOrderMapCollector. The upstream is typed Flow<Any?>, so its items must actually be
 * JaEngineerOrderOperateRes for the cast in the collector to succeed.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfirmOrderMap(
    private val upstream: Flow<Any?>,
    private val repository: JaEngineerOrderRepositoryImpl
) : Flow<EngineerOrderStatusInfo> {
    override suspend fun collect(
        collector: FlowCollector<EngineerOrderStatusInfo>
    ) {
        return this.upstream.collect(collector = ConfirmOrderMapCollector(downstream = collector, repository = this.repository))
    }
}
