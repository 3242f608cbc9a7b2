/*
 * Forwards the engineer review detail flow for the given id card into the calling collector,
 * setting the list model to loading and posting a status just before the request starts.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetailGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<ApiResult<ReviewDetailGroup>>.emitEngineerReviewDetail(
    serverReviewViewModel: ServerReviewViewModel,
    model: ListViewModel,
    idcard: String,
) {
    emitAll(
        serverReviewViewModel.repository.getEngineerReviewDetail(idcard)
            .onStart {
                model.setLoading(true)
                model.postStatus(10)
            }
            .onCompletion {
                // onCompletion also runs when the flow fails or is cancelled, so the loading flag
                // is cleared however collection ends.
                model.setLoading(false)
            }
    )
}
