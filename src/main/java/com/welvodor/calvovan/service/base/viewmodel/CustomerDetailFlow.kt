/*
 * Relays a server's customer review details from the repository into the calling flow collector,
 * and drives the list view model's loading state around the request.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * It is called as an extension on a collector, so its emissions join whatever flow builder invokes
 * it; ServerReviewViewModel is used only for its repository.
 */
class CustomerDetailFlow(
    private val listViewModel: ListViewModel,
    private val viewModel: ServerReviewViewModel
) {
    // Loading is switched on before the request starts and off once it completes, failed or not.
    suspend operator fun FlowCollector<ApiResult<List<CustomerReviewDetail>>>.invoke(id: String) =
        emitAll(
            viewModel.repository.getReviewServerDetail(id)
                .onStart { with(CustomerListLoadingStart(listViewModel)) { invoke() } }
                .onCompletion { e -> with(CustomerListLoadingStop(listViewModel)) { invoke(e) } }
        )
}
