/*
 * Adapts a flow of PageInfo pages of JaRoleReviewDetailRes into a flow typed as pages of
 * EngineerReviewDetail. Nothing runs until collect is called, and each call to collect starts a
 * new collection of upstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaServerReviewCustomerListFlow(
    val upstream: Flow<PageInfo<JaRoleReviewDetailRes>>,
    val req: JaReviewCustomerListReq,
    val repository: JaServerReviewRepositoryImpl
) : Flow<PageInfo<EngineerReviewDetail>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<EngineerReviewDetail>>) {
        // Every upstream page goes to a ReviewCustomerListMapCollector built around the caller's
        // collector, req and repository.
        upstream.collect(
            ReviewCustomerListMapCollector(
                collector,
                req,
                repository
            )
        )
    }

}
