/*
 * Wraps a flow of raw review detail lists so that collecting it runs the upstream and routes each
 * list through JaServerReviewDetailMapCollector, yielding lists of CustomerReviewDetail.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaServerReviewDetailMapFlow(
    private val upstream: Flow<List<JaReviewDetailRes>>,
    private val jaServerReviewRepository: JaServerReviewRepositoryImpl
) : Flow<List<CustomerReviewDetail>> {
    override suspend fun collect(collector: FlowCollector<List<CustomerReviewDetail>>) {
        // Nothing runs until this collect is called, and upstream.collect is invoked once per
        // call.
        upstream.collect(JaServerReviewDetailMapCollector(collector, jaServerReviewRepository))
    }
}
