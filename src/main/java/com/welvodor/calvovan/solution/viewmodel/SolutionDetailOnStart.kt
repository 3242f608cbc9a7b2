/*
 * Marks the list view model as loading and posts a status before the solution detail flow emits
 * anything.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SolutionDetailOnStart(
    private val listViewModel: ListViewModel,
) {
    suspend fun invoke(collector: FlowCollector<ApiResult<SolutionDetail>>) {
        // Called from onStart, so this runs before the repository flow is collected.
        listViewModel.setLoading(true)
        listViewModel.postStatus(10)
    }
}
