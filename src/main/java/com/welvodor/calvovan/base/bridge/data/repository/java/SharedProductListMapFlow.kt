/*
 * Cold flow that converts raw shared-product pages into PageInfo<SharedProduct> by collecting
 * upstream through SharedProductListMapCollector on every collect. Each page is mapped against the
 * same request and repository given at construction.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedProductListMapFlow(
    private val upstream: Flow<JaPageRes<JaSharedProductRes>>,
    private val req: JaSharedProductListReq,
    private val repository: JaFenveNiaRepositoryImpl,
) : Flow<PageInfo<SharedProduct>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<SharedProduct>>) {
        upstream.collect( SharedProductListMapCollector(collector,req,repository) )
    }
}
