/*
 * Collector that maps each ProductEntity list to Product objects with
 * repository.product2ModuleMapper and forwards the result downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.FlowCollector

internal class ProductByFilterModuleMapEmitter(
    private val downstream: FlowCollector<List<Product>>,
    private val repository: SelectionRepositoryImpl,
) : FlowCollector<List<ProductEntity>> {

    override suspend fun emit(value: List<ProductEntity>) {
        // Maps item by item in order. An empty list still produces one empty emission.
        val list = value.map {
            repository.product2ModuleMapper.map(it)
        }
        downstream.emit(list)
    }
}
