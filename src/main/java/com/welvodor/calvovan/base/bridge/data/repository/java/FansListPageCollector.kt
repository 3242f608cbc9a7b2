/*
 * Converts each raw fans page into PageInfo<FansInfo> and forwards it downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import kotlinx.coroutines.flow.FlowCollector

/** Flow 操作符：粉丝分页信息映射。 */
class FansListPageCollector(
    private val collector: FlowCollector<PageInfo<FansInfo>>,
    private val req: JaFansListReq,
    private val repo: JaUserRepositoryImpl,
) : FlowCollector<JaPageRes<JaFansRes>> {
    override suspend fun emit(value: JaPageRes<JaFansRes>) {
        // The request, the raw page and a FansInfoMapper are given to
        // JaPageInfoMapper.convertPageInfo. A fresh mapper is created for every emitted page, and
        // each one delegates to repo.jaFansRemote2LocalMapper.
        collector.emit(JaPageInfoMapper.convertPageInfo(req, value, FansInfoMapper(repo)))
    }
}
