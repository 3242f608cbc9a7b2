/*
 * A cold flow of ServerPreOrder over a source flow: each collect collects the source afresh
 * through ServerPreOrderDetailMapCollector, so mapping runs lazily and errors from source or
 * mapper reach the collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ServerPreOrderDetailMapFlow(
    private val source: Flow<JaServerPreOrderDetailRes>,
    private val repository: JaServerOrderRepositoryImpl
) : Flow<ServerPreOrder> {

    override suspend fun collect(collector: FlowCollector<ServerPreOrder>) {
        source.collect(ServerPreOrderDetailMapCollector(collector, repository))
    }
}
