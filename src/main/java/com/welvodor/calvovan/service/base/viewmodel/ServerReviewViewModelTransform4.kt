/*
 * Wraps a flow of API results that hold a nullable tag list so that collectors see only the list.
 * Failures are sent to the view model instead.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerReviewViewModelTransform4(
    private val thisTransform: Flow<ApiResult<List<ReviewTag>?>>,
    private val model: ServerReviewViewModel,
) : Flow<List<ReviewTag>?> {
    /**
     * The flow is cold, so each call collects upstream again with a fresh collector.
     */
    override suspend fun collect(collector: FlowCollector<List<ReviewTag>?>) {
        thisTransform.collect(
            ServerReviewViewModelTransform4Collector(
                collector,
                model,
            ),
        )
    }
}
