/*
 * Adapts the upstream detail flow so that each detail reaches the caller wrapped as
 * ApiResult.Success. Every collect call collects the upstream anew through a fresh
 * ReviewPartsDetailApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsDetailApiResultFlow(
    val upstream: Flow<CustomerReviewDetail>
) : Flow<ApiResult.Success<CustomerReviewDetail>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<CustomerReviewDetail>>) {
       upstream.collect(ReviewPartsDetailApiResultCollector(collector))
    }
}
