/*
 * Unwraps a flow of ApiResult lists of PrimaryClassify: success lists are re-emitted unchanged to
 * the receiver collector, while failures emit nothing and instead drive the LoadingViewModel's
 * layout state and fail record.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<List<PrimaryClassify>>.collectPrimaryClassifies(
    source: Flow<ApiResult<List<PrimaryClassify>>>,
    model: LoadingViewModel
) {
    // A failure does not end collection, so later results from source can still be emitted after
    // an error state is shown.
    source.collect {
        when (it) {
            is ApiResult.Success ->
                emit(it.value)
            is ApiResult.Failure -> {
                if (it.throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.setFail(it.throwable)
            }
        }
    }
}
