/*
 * Adapts a flow of operate responses into a flow of EngineerOrderStatusInfo; each collect
 * re-collects the upstream through a new GoToOnsiteMapCollector, so one response yields one
 * status.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 去上门
 *
 * @property upstream Flow<JaEngineerOrderOperateRes>
 * @constructor
 */
class GoToOnsiteMapFlow(
    private val upstream: Flow<JaEngineerOrderOperateRes>,
    private val repository: JaEngineerOrderRepositoryImpl,
) : Flow<EngineerOrderStatusInfo> {
    override suspend fun collect(collector: FlowCollector<EngineerOrderStatusInfo>) {
        // Upstream exceptions propagate unchanged to the caller.
        upstream.collect(GoToOnsiteMapCollector(collector,repository))
    }
}
