/*
 * Presents a flow of raw post pages as a flow of PageInfo of PostItemEntity by collecting the
 * source through ZangPostListMapCollector with the request and repository given at construction.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPostReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZangPostListMapFlow(
    private val source: Flow<JaPageRes<JaPostRes>>,
    private val req: JaMyPostReq,
    private val impl: JaUserRepositoryImpl
) : Flow<PageInfo<PostItemEntity>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<PostItemEntity>>) {
        // Each collect call collects the source anew, with a new collector bound to the caller's
        // collector.
        source.collect(ZangPostListMapCollector(collector, req, impl))
    }
}
