/*
 * Cold flow that maps each upstream list of JaProductTypeRes to ServerProductType by collecting
 * upstream through ProductTypeListMapCollector. That collector is bound to the repository instance
 * that owns the mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductTypeRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProductType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductTypeListMapFlow(
    private val upstream: Flow<List<JaProductTypeRes>>,
    private val impl: JaPartsClassifyRepositoryImpl
) : Flow<List<ServerProductType>> {
    override suspend fun collect(collector: FlowCollector<List<ServerProductType>>) {
        upstream.collect(ProductTypeListMapCollector(collector, impl))
    }
}
