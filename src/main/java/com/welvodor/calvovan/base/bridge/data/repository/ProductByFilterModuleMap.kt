/*
 * Converts a flow of ProductEntity lists into module-level Product lists. On each collect it
 * collects the upstream once through ProductByFilterModuleMapEmitter, which uses the repository's
 * mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductByFilterModuleMap(
    private val upstream: Flow<List<ProductEntity>>,
    private val repository: SelectionRepositoryImpl,
) : Flow<List<Product>> {

    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        upstream.collect(ProductByFilterModuleMapEmitter(collector, repository))
    }
}
