/*
 * Wraps each CustomerReviewDetail in ApiResult.Success and forwards it to the downstream
 * collector. It never builds a failure result, and nothing here catches exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import kotlinx.coroutines.flow.FlowCollector

class ReviewPartsDetailApiResultCollector(
    val downstream: FlowCollector<ApiResult.Success<CustomerReviewDetail>>
): FlowCollector<CustomerReviewDetail> {
    override suspend fun emit(value: CustomerReviewDetail) {
        downstream.emit(ApiResult.Success(value))
    }
}
