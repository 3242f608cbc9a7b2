/*
 * Wraps a flow of review responses so collectors receive each value, including null, as
 * ApiResult.Success. Upstream exceptions are not caught and pass straight through.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewCircleApplyApiResultFlow(
    private val upstream: Flow<JaReviewCircleApplyRes?>
) : Flow<ApiResult.Success<JaReviewCircleApplyRes?>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<JaReviewCircleApplyRes?>>) {
        // The upstream runs only when this flow is collected, once per collect call.
        upstream.collect(
            ReviewCircleApplyApiResultCollector(
                collector
            )
        )
    }
}
