/*
 * Turns a stream of ApiResult values into plain ReviewRoleInfo emissions and mirrors each outcome
 * onto a list view model's layout state.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

internal class ReviewRoleInfoCollector(
    private val collector: FlowCollector<ReviewRoleInfo>,
    private val loadingViewModel: ListViewModel
) : FlowCollector<ApiResult<ReviewRoleInfo>> {

    override suspend fun emit(value: ApiResult<ReviewRoleInfo>) {
        // A Failure selects the no-network state for NoNetException and the generic error state
        // for anything else, then hands the throwable to setFail; nothing is emitted downstream.
        if (value is ApiResult.Failure) {
            val throwable = value.throwable
            if (throwable is NoNetException) loadingViewModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK) else loadingViewModel.setLayoutState(LayoutStateType.STATE_ERROR)
            loadingViewModel.setFail(throwable)
        }
        // This is checked separately rather than as an else, so a value that is neither Failure
        // nor Success is dropped with no state change.
        if (value is ApiResult.Success) {
            loadingViewModel.setLayoutState(LayoutStateType.STATE_CONTENT)
            collector.emit(value.value)
        }
    }
}
