/*
 * Adapts a collector of Shop lists so it accepts JaShopRes lists, converting each element through
 * impl.jaShopRemote2ModuleMap before forwarding.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShopRes
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.FlowCollector

class JaShopCartRepositoryImplGetCartListMapCollector  constructor(
    private val downstream: FlowCollector<List<Shop>>,
    private val impl: JaShopCartRepositoryImpl
): FlowCollector<List<JaShopRes>> {

    override suspend fun emit(value: List<JaShopRes>) {
        // Order and size are kept, so an empty list forwards an empty list.
        downstream.emit(value.map { l -> impl.jaShopRemote2ModuleMap.map(l) })
    }
}
