package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上游分页响应的 map 包装，输出 PageInfo。
 */
class ProductListSameSerialFlow(
    private val upstream: Flow<JaPageRes<JaMyPkRes>>,
    private val req: JaPkProductListReq,
    private val repository: JaPkRepositoryImpl,
) : Flow<PageInfo<Product>> {
    /**
     * Each call to collect collects upstream afresh with a new collector. No page is cached, so
     * collecting twice repeats whatever upstream does.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<Product>>) {
        // Emission runs in the collecting coroutine, with no buffering or context switch.
        upstream.collect(ProductListSameSerialCollector(collector, req, repository))
    }
}
