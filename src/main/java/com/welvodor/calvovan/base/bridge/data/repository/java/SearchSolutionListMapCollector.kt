/*
 * Sits between the raw search flow and its subscriber: each raw page it receives is converted into
 * a PageInfo of SolutionInfo and passed on at once. The request is kept so the page mapper can use
 * it alongside the response, and item conversion comes from the repository's remote-to-module
 * mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 搜索方案分页下游收集器。
 */
class SearchSolutionListMapCollector(
    private val downstream: FlowCollector<PageInfo<SolutionInfo>>,
    private val req: JaSolutionSearchListReq,
    private val impl: JaSolutionRepositoryImpl,
) : FlowCollector<JaPageRes<JaSolutionRes>> {
    override suspend fun emit(value: JaPageRes<JaSolutionRes>) {
        // Mapping runs inside emit, so an exception from the mapper propagates up to the upstream
        // emitter and ends the collection.
        val pageInfo = JaPageInfoMapper.convertPageInfo(req, value) {
            impl.jaSolutionRemote2ModuleMapper.map(it)
        }
        downstream.emit(pageInfo)
    }
}
