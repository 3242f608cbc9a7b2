/*
 * Wraps an upstream flow of JaGenerateOrderRes as a Flow<GenerateOrder>, converting each item
 * through GenerateOrderListMapCollector; each collect call collects upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaGenerateOrderRes
import com.welvodor.calvovan.base.bridge.module.cart.GenerateOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GenerateOrderListMap(
    private val upstream: Flow<JaGenerateOrderRes>,
) : Flow<GenerateOrder> {

    override suspend fun collect(collector: FlowCollector<GenerateOrder>) {
        upstream.collect(GenerateOrderListMapCollector(collector))
    }
}
