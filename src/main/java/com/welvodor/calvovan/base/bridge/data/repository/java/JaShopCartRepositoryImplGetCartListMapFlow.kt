/*
 * A flow that yields Shop lists from an upstream of JaShopRes lists by routing every upstream
 * emission through the mapping collector, so conversion happens lazily per value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShopRes
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaShopCartRepositoryImplGetCartListMapFlow(
    private val upstream: Flow<List<JaShopRes>>,
    private val impl: JaShopCartRepositoryImpl
) : Flow<List<Shop>> {
    override suspend fun collect(collector: FlowCollector<List<Shop>>) {
        // Upstream is collected once for each downstream collect, and its exceptions pass through
        // unchanged.
        upstream.collect(JaShopCartRepositoryImplGetCartListMapCollector(collector, impl))
    }
}
