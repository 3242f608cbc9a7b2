/*
 * Lazily turns a flow of raw cart detail responses into module cart details; each collect call
 * collects upstream afresh and maps every value through the repository's mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the cart detail responses of [upstream] to [ServerCartDetail].
 */
class ServerCartDetailMapFlow(
    private val upstream: Flow<JaServerCartDetailRes>,
    private val repository: JaServerOrderRepositoryImpl
) : Flow<ServerCartDetail> {
    override suspend fun collect(collector: FlowCollector<ServerCartDetail>) {
        // Upstream failures reach the caller unchanged.
        upstream.collect(ServerCartDetailMapCollector(collector, repository))
    }
}
