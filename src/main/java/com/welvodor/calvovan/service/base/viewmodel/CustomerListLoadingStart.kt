/*
 * Marks the customer list as loading when a review detail request begins; CustomerDetailFlow runs
 * it from onStart, before the repository flow emits anything.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

class CustomerListLoadingStart(private val listViewModel: ListViewModel) {
    suspend operator fun FlowCollector<ApiResult<List<CustomerReviewDetail>>>.invoke() {
        listViewModel.setLoading(true)
        listViewModel.postStatus(10)
    }
}
