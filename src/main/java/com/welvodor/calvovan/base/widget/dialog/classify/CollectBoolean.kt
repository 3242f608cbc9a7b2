/*
 * Forwards each successful Boolean from an ApiResult flow to the enclosing collector, and turns
 * each failure into a layout state and a fail report on the given LoadingViewModel.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Boolean>.collectBoolean(
    source: Flow<ApiResult<Boolean>>,
    model: LoadingViewModel
) {
    source.collect {
        when (it) {
            is ApiResult.Success ->
                emit(it.value)
            is ApiResult.Failure -> {
                // A NoNetException selects the no-network layout; any other throwable falls to the
                // generic error layout.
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
