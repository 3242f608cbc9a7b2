/*
 * Submits a customer review request and relays its results to the calling collector. The
 * repository flow is wrapped first in the view model's layout-state handling, then in its loading
 * handling, which sits outermost.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CustomerReviewFetch(private val viewModel: ServerReviewViewModel) {
    suspend operator fun FlowCollector<ApiResult<*>>.invoke(reviewCustomer: JaReviewCustomerReq) =
        emitAll(
            viewModel.withLoading(
                viewModel.withLayoutState(
                    viewModel.repository.reviewCustomer(reviewCustomer)
                )
            )
        )
}
