/*
 * Converts each upstream value, cast to JaPageRes<JaSharedUpdateApplyRes>, into a
 * PageInfo<SharedApplyInfo> and forwards it to the downstream collector.
 * SharedUpdateApplyListMapFlow builds one instance per collection and supplies the request and
 * repository that the conversion needs.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import kotlinx.coroutines.flow.FlowCollector

//region 修改申请单
class SharedUpdateApplyListMapCollector<T>(
    private val downstream: FlowCollector<PageInfo<SharedApplyInfo>>,
    private val req: JaSharedUpdateApplyListReq,
    private val repository: JaFenveNiaRepositoryImpl
) : FlowCollector<T> {
    /**
     * The request goes to convertPageInfo along with the page, and the lambda hands the mapping to
     * the repository's jaSharedApplyRemote2ModuleMapper. The result is emitted before the next
     * upstream value is taken.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            JaPageInfoMapper.convertPageInfo(req, value as JaPageRes<JaSharedUpdateApplyRes>) {
                repository.jaSharedApplyRemote2ModuleMapper.map(it)
            }
        )
    }
}
