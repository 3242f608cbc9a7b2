/*
 * Turns a flow of API results into a flow of product lists: each collect call subscribes to the
 * source with a new PkTransform3Collector bound to the downstream collector and the view model.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PkTransform3(
    private val source: Flow<ApiResult<List<Product>>>,
    private val model: PkViewModel
) : Flow<List<Product>> {

    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        source.collect(PkTransform3Collector(collector, model))
    }

}
