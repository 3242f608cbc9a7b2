/*
 * Adapts a flow of API results that carry a nullable tag list into a flow of the bare list.
 * Failure handling goes to the view model through its own collector.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerReviewViewModelTransform6(
    private val thisTransform: Flow<ApiResult<List<ReviewTag>?>>,
    private val model: ServerReviewViewModel,
) : Flow<List<ReviewTag>?> {
    /**
     * Collecting again runs the upstream flow again.
     */
    override suspend fun collect(collector: FlowCollector<List<ReviewTag>?>) {
        thisTransform.collect(
            ServerReviewViewModelTransform6Collector(
                collector,
                model,
            ),
        )
    }
}
