/*
 * Turns a flow of ReviewTag lists into a flow of ApiResult.Success values; each collect collects
 * the upstream once and wraps every list through ReviewPartsTagListApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsTagListApiResultFlow(
    private val upstream: Flow<List<ReviewTag>>,
) : Flow<ApiResult.Success<List<ReviewTag>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ReviewTag>>>) {
        // Only emitted values are wrapped, so upstream exceptions reach the caller as thrown.
        upstream.collect(ReviewPartsTagListApiResultCollector(collector))
    }

}
