/*
 * Maps the results of the checked-state update from JaShopRes to Shop. collect passes each
 * upstream list through Collector, which applies ja.jaShopRemote2ModuleMap element by element,
 * keeps the order, and emits the resulting list to the downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShopRes
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateCheckedFromCartMapFlow(
    private val upstream: Flow<*>,
    private val ja: JaShopCartRepositoryImpl
) : Flow<List<Shop>> {
    // data -> data.map(ja.map)
    class Collector<T>(
        private val collector: FlowCollector<List<Shop>>,
        private val ja: JaShopCartRepositoryImpl
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val data = (value as List<JaShopRes>).map { ja.jaShopRemote2ModuleMap.map(it) }
            // Downstream emit suspends until the collector has handled the list, so mapping and
            // delivery run one value at a time.
            collector.emit(data)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<Shop>>) {
        upstream.collect(Collector(collector, ja))
    }
}
