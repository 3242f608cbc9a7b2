/*
 * Clears the list view model's loading flag when the solution detail flow finishes.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SolutionDetailOnCompletion(
    private val listViewModel: ListViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<ApiResult<SolutionDetail>>,
        e: Throwable?
    ) {
        // onCompletion calls this on a normal end, an error or a cancellation, so loading is
        // switched off in each case.
        listViewModel.setLoading(false)
    }
}
