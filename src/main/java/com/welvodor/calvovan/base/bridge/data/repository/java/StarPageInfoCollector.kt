/*
 * Converts each raw star page from upstream into a PageInfo of StarInfo and forwards it
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import kotlinx.coroutines.flow.FlowCollector

internal class StarPageInfoCollector(
    private val downstream: FlowCollector<PageInfo<com.welvodor.calvovan.base.bridge.module.user.StarInfo>>,
    private val req: JaFansListReq,
    private val impl: JaUserRepositoryImpl
) : FlowCollector<JaPageRes<JaStarRes>> {
    override suspend fun emit(value: JaPageRes<JaStarRes>) {
        // convertPageInfo receives the request, the raw page and a StarInfoMapper that maps each
        // star through the repository's jaStarRemote2LocalMapper; a new mapper is built for every
        // emitted page.
        val pageMap: PageInfo<com.welvodor.calvovan.base.bridge.module.user.StarInfo> =
            JaPageInfoMapper.convertPageInfo(
                req,
                value,
                StarInfoMapper(impl)
            )
        downstream.emit(pageMap)
    }
}
