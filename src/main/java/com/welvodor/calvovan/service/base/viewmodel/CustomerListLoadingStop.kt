/*
 * Clears the customer list's loading flag; CustomerDetailFlow calls it from onCompletion with the
 * failure cause, or with null when the flow completes normally.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class CustomerListLoadingStop(private val listViewModel: ListViewModel) {
    suspend operator fun FlowCollector<ApiResult<List<CustomerReviewDetail>>>.invoke(e: Throwable?) {
        listViewModel.setLoading(false)
    }
}
