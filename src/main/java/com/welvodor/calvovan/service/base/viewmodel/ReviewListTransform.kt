/*
 * Collects a source of ApiResult lists through a ReviewListCollector, so the view model reflects
 * each result and the given collector receives only successful lists.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

class ReviewListTransform(
    private val source: kotlinx.coroutines.flow.Flow<ApiResult<List<CustomerReviewDetail>>>,
    private val model: ListViewModel,
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<List<CustomerReviewDetail>>) {
        // Suspends until source completes.
        source.collect(ReviewListCollector(collector, model))
    }

}
