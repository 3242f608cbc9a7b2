/*
 * Sends a customer review request through the view model's repository and forwards every emission
 * of the result, wrapped by withFailure inside withLoading, to the calling collector.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.emitReviewEngineer(
    viewModel: ServerReviewViewModel,
    request: JaReviewCustomerReq
) {
    emitAll(
        viewModel.withLoading(
            viewModel.withFailure(viewModel.repository.reviewEngineer(request))
        )
    )
}
