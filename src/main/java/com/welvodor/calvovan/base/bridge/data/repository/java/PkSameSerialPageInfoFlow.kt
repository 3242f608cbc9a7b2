/*
 * Wraps an upstream page flow as a Flow<PageInfo<Product>> that does no work until collect runs.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PkSameSerialPageInfoFlow(
    private val upstream: Flow<JaPageRes<JaMyPkRes>>,
    private val req: JaPkProductListReq,
    private val repository: JaPkRepositoryImpl
) : Flow<PageInfo<Product>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<Product>>) {
        // Every upstream page is mapped by PkSameSerialPageInfoCollector; exceptions thrown
        // upstream or during mapping propagate out of collect, since nothing here catches them.
        upstream.collect(PkSameSerialPageInfoCollector(collector, req, repository))
    }
}
