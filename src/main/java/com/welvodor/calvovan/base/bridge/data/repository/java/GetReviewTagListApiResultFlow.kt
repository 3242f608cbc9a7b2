/*
 * Turns a Flow of ReviewTag lists into a Flow of ApiResult.Success by routing each upstream
 * emission through GetReviewTagListApiResultCollector. Even an empty list is wrapped and emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetReviewTagListApiResultFlow(
    private val upstream: Flow<List<ReviewTag>>
) : Flow<ApiResult.Success<List<ReviewTag>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ReviewTag>>>) {
        upstream.collect(GetReviewTagListApiResultCollector(collector))
    }
}
