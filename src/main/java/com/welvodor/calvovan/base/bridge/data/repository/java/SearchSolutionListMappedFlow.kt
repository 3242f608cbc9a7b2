/*
 * Provides a flow of mapped search pages by wrapping a flow of raw pages; it holds no state and
 * does no work until it is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSolutionRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchSolutionListMappedFlow(
    private val upstream: Flow<JaPageRes<JaSolutionRes>>,
    private val req: JaSolutionSearchListReq,
    private val impl: JaSolutionRepositoryImpl,
) : Flow<PageInfo<SolutionInfo>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<SolutionInfo>>) {
        // Each collect call starts a new collection of upstream with a fresh mapping collector, so
        // a cold upstream, such as one running emitSearchSolutionList, sends its request again for
        // every collector.
        upstream.collect(SearchSolutionListMapCollector(collector, req, impl))
    }
}
