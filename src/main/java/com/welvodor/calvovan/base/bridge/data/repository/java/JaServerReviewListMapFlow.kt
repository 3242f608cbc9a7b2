/*
 * Turns a flow of raw review list pages into a flow of PageInfo<CustomerReviewDetail> by
 * collecting the upstream through JaServerReviewListMapCollector. The request given at
 * construction is handed to every page conversion.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaServerReviewListMapFlow(
    private val upstream: Flow<JaPageRes<JaRoleReviewDetailRes>>,
    private val req: JaReviewServerListReq,
    private val repository: JaServerReviewRepositoryImpl,
) : Flow<PageInfo<CustomerReviewDetail>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<CustomerReviewDetail>>) {
        // Each collect call creates its own collector, so separate collections share no collector
        // instance.
        upstream.collect(JaServerReviewListMapCollector(collector, req, repository))
    }
}
