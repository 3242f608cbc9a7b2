/*
 * Pairs a raw product-page flow with the request behind it and maps the pages to PageInfo<Product>
 * lazily. Nothing runs until collect, which sends every upstream page through a
 * MoreProductMapCollector built with req and impl.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreProductMapFlow(
    private val upstream: Flow<JaPageRes<JaProductRes>>,
    private val req: JaMoreProductReq,
    private val impl: JaSelectionRepositoryImpl
) : Flow<PageInfo<Product>> {

    override suspend fun collect(collector: FlowCollector<PageInfo<Product>>) {
        // The collector is created for each collect call, so separate collections never share one.
        val mappedCollector = MoreProductMapCollector(collector, req, impl)
        upstream.collect(mappedCollector)
    }
}
