/*
 * Turns a JaServerCartUpdateRes flow into a ServerCartUpdateResult flow. Collecting it collects
 * the upstream once and routes each value through an AddOrUpdateToCartMapCollector built from
 * badgeLevel and the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartUpdateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 辅助 Flow 类
class AddOrUpdateToCartMappedFlow(
    private val upstream: Flow<JaServerCartUpdateRes>,
    private val badgeLevel: Int?,
    private val repository: JaServerOrderRepositoryImpl
) : Flow<ServerCartUpdateResult> {

    override suspend fun collect(collector: FlowCollector<ServerCartUpdateResult>) {
        // Exceptions from the upstream, such as NoNetException, pass straight through to this
        // flow's collector.
        upstream.collect(
            AddOrUpdateToCartMapCollector(
                downstream = collector,
                badgeLevel = badgeLevel,
                repository = repository
            )
        )
    }
}
