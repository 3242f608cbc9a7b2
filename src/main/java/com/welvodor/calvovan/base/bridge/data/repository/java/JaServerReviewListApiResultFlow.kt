/*
 * Adapts a flow of paged review details into a flow of ApiResult.Success values by sending each
 * page through JaServerReviewListApiResultCollector when collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaServerReviewListApiResultFlow(
    private val upstream: Flow<PageInfo<CustomerReviewDetail>>
) : Flow<ApiResult.Success<PageInfo<CustomerReviewDetail>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<CustomerReviewDetail>>>) {
        // Upstream exceptions are not caught here, so callers see errors as thrown exceptions
        // rather than as failure results.
        upstream.collect(JaServerReviewListApiResultCollector(collector))
    }
}
