/*
 * Turns a flow of ReviewTag lists into a flow of ApiResult.Success values by collecting upstream
 * through ReviewCustomerTagApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//包装结果类
internal class ReviewCustomerTagApiResultFlow(
    val upstream: Flow<List<ReviewTag>>
) : Flow<ApiResult.Success<List<ReviewTag>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ReviewTag>>>) {
        // Failures from upstream are not turned into an ApiResult, so they leave collect
        // unchanged.
        upstream.collect(
            ReviewCustomerTagApiResultCollector(
                collector
            )
        )
    }
}
