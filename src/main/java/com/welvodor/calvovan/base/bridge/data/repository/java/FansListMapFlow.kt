/*
 * Turns a flow of raw fans pages into a flow of PageInfo<FansInfo> by collecting upstream through
 * a FansListPageCollector. It holds req so the page converter can use the request together with
 * each page, while repo supplies the item mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow 操作符：粉丝分页信息映射。 */
class FansListMapFlow(
    private val upstream: Flow<JaPageRes<JaFansRes>>,
    private val req: JaFansListReq,
    private val repo: JaUserRepositoryImpl,
) : Flow<PageInfo<FansInfo>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<FansInfo>>) {
        upstream.collect(FansListPageCollector(collector, req, repo))
    }
}
