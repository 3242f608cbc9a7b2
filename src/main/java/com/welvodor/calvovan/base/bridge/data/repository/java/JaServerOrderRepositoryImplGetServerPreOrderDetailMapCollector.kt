/*
 * Bridges the raw pre-order detail flow to a flow of module-level ServerPreOrder values.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaServerOrderRepositoryImpl.collectServerPreOrderDetail(
    upstream: Flow<JaServerPreOrderDetailRes>,
    collector: FlowCollector<ServerPreOrder>
) {
    // Suspends until upstream completes, mapping and emitting each item in order; upstream
    // exceptions propagate.
    upstream.collect { res -> emitMappedServerPreOrderDetail(collector, res) }
}
