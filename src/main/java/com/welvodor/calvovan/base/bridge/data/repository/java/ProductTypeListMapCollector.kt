/*
 * Converts every JaProductTypeRes received into a ServerProductType through the repository's
 * jaServerProductTypeRemote2ModuleMap and emits the whole mapped list downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductTypeRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import kotlinx.coroutines.flow.FlowCollector

internal class ProductTypeListMapCollector(
    private val downstream: FlowCollector<List<ServerProductType>>,
    private val impl: JaPartsClassifyRepositoryImpl
) : FlowCollector<List<JaProductTypeRes>> {
    override suspend fun emit(value: List<JaProductTypeRes>) {
        // Order and size are kept, and an empty input is still emitted as an empty list.
        val mapped = value.map {
            impl.jaServerProductTypeRemote2ModuleMap.map(it)
        }
        downstream.emit(mapped)
    }
}
