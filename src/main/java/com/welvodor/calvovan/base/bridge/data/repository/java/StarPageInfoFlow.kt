/*
 * Presents a flow of raw star pages as a flow of PageInfo values by collecting the source through
 * StarPageInfoCollector, which maps each page.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StarPageInfoFlow(
    private val source: Flow<JaPageRes<JaStarRes>>,
    private val req: JaFansListReq,
    private val impl: JaUserRepositoryImpl
) : Flow<PageInfo<com.welvodor.calvovan.base.bridge.module.user.StarInfo>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<com.welvodor.calvovan.base.bridge.module.user.StarInfo>>) {
        // The request and repository given at construction are reused for every page of every
        // collection.
        source.collect(StarPageInfoCollector(collector, req, impl))
    }
}
