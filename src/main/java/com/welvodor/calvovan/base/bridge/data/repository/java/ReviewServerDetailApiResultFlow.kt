/*
 * Turns a flow of CustomerReviewDetail lists into a flow of ApiResult.Success values; each collect
 * collects the upstream once through ReviewServerDetailApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewServerDetailApiResultFlow(
    private val upstream: Flow<List<CustomerReviewDetail>>,
) : Flow<ApiResult.Success<List<CustomerReviewDetail>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<CustomerReviewDetail>>>) {
        // Upstream failures are not wrapped, so they propagate to whoever collects this flow.
        upstream.collect(ReviewServerDetailApiResultCollector(collector))
    }

}
