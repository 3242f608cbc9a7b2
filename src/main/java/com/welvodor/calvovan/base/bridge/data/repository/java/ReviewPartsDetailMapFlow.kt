/*
 * A Flow that maps raw review details to CustomerReviewDetail. Collecting it collects the upstream
 * through a ReviewPartsDetailMapCollector wrapped around the caller's collector, so mapping
 * happens inside the upstream's emit calls.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsDetailMapFlow(
    val upstream: Flow<JaReviewDetailRes>,
    val repository: JaServerReviewRepositoryImpl
) : Flow<CustomerReviewDetail> {
    override suspend fun collect(collector: FlowCollector<CustomerReviewDetail>) {
        upstream.collect(ReviewPartsDetailMapCollector(collector, repository))
    }
}
