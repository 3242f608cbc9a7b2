/*
 * Wraps a raw-response flow so that each collect routes upstream values through
 * SparesProductListMapCollector, producing PageInfo<ServerProduct> for the given request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.ServerProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Java 备品备件：将原始响应映射为 PageInfo<ServerProduct>。
 */
private class SparesProductListMapFlow(
    private val upstream: Flow<Any>,
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaPartsProductReq
) : Flow<PageInfo<ServerProduct>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<ServerProduct>>) {
        // The collector's type parameter is inferred as Any from the upstream, and each value is
        // mapped and emitted before the next is taken.
        upstream.collect(SparesProductListMapCollector(collector, repository, req))
    }
}
