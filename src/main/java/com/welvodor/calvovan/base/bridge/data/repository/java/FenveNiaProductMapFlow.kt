/*
 * Adapts a flow of raw responses into a flow of PageInfo<SharedProduct>: each collect wraps the
 * caller's collector in FenveNiaProductMapCollector with the same request and repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Java 零件库：将原始响应映射为 PageInfo<SharedProduct>。
 */
internal class FenveNiaProductMapFlow(
    private val upstream: Flow<Any>,
    private val req: JaSearchSharedProductListReq,
    private val repository: JaPartsClassifyRepositoryImpl
) : Flow<PageInfo<SharedProduct>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<SharedProduct>>) {
        // The upstream is typed Any and the collector casts every value, so the upstream must emit
        // NetworkResponse values of shared-product pages.
        upstream.collect(FenveNiaProductMapCollector(collector, req, repository))
    }
}
