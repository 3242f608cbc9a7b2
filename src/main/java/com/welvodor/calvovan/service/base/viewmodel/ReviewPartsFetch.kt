/*
 * Sends the same JaReviewCustomerReq type as CustomerReviewFetch, but to the repository's parts
 * review call, and relays the results through the view model's layout-state wrapper and then its
 * loading wrapper.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ReviewPartsFetch(private val viewModel: ServerReviewViewModel) {
    suspend operator fun FlowCollector<ApiResult<*>>.invoke(reviewCustomer: JaReviewCustomerReq) =
        emitAll(
            viewModel.withLoading(
                viewModel.withLayoutState(
                    viewModel.repository.reviewParts(reviewCustomer)
                )
            )
        )
}
