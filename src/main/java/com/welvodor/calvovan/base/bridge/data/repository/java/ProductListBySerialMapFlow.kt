/*
 * Adapts a flow of raw product pages into a flow of PageInfo<Product> pages. Each call to collect
 * runs a new collection of upstream and sends every page through ProductListBySerialMapCollector.
 * No conversion happens until something collects this flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductListBySerialReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListBySerialMapFlow(
    private val upstream: Flow<JaPageRes<JaProductRes>>,
    private val req: JaProductListBySerialReq,
    private val repository: JaPostPublishRepositoryImpl
) : Flow<PageInfo<Product>> {

    /**
     * Errors and cancellation from upstream pass straight through, because nothing here catches
     * them.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<Product>>) {
        upstream.collect(ProductListBySerialMapCollector(collector, req, repository))
    }
}
