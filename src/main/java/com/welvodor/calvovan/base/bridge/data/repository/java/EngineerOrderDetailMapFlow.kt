/*
 * Wraps a flow of detail responses as a flow of EngineerOrderDetail, like a map operator: nothing
 * runs until collect, and each collect re-collects the upstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 工单详情
 *
 * @property upstream Flow<JaEngineerOrderDetailRes>
 * @constructor
 */
class EngineerOrderDetailMapFlow(
    private val upstream: Flow<JaEngineerOrderDetailRes>,
    private val repository: JaEngineerOrderRepositoryImpl,
) : Flow<EngineerOrderDetail> {
    override suspend fun collect(collector: FlowCollector<EngineerOrderDetail>) {
        // Each upstream value is mapped and emitted in order, one for one.
        upstream.collect(EngineerOrderDetailMapCollector(collector,repository))
    }
}
