package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Every id runs the same customer tag list request, wrapped in layout state and then loading like
 * the others.
 */
class CustomerTagListFetch(private val viewModel: ServerReviewViewModel) {
    // The upstream value only triggers a reload; it is not passed on.
    suspend operator fun FlowCollector<ApiResult<*>>.invoke(id: String) =
        emitAll(
            viewModel.withLoading(
                viewModel.withLayoutState(
                    viewModel.repository.getReviewCustomerTagList()
                )
            )
        )
}
