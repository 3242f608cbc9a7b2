/*
 * Turns a flow of ProductResponse lists into ProductEntity lists. Collecting it collects the
 * upstream once, passing the repository and filter on to ProductByFilterLocalMapEmitter, which
 * maps each list and may store it before forwarding it.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.request.FilterReq
import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.ProductResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductByFilterLocalMap(
    private val upstream: Flow<List<ProductResponse>>,
    private val repository: SelectionRepositoryImpl,
    private val filter: List<FilterReq>?,
) : Flow<List<ProductEntity>> {

    override suspend fun collect(collector: FlowCollector<List<ProductEntity>>) {
        upstream.collect(ProductByFilterLocalMapEmitter(collector, repository, filter))
    }
}
