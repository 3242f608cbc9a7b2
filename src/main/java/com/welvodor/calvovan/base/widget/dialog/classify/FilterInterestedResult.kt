/*
 * Unwraps ApiResult<Boolean> values for the interested-classification view model. Each success
 * emits its Boolean value. Each failure emits nothing, but it sets a layout state and passes the
 * throwable to setFail. The flow continues after a failure.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

suspend fun Flow<ApiResult<Boolean>>.filterInterestedResult(
    viewModel: InterestedClassifyViewModel,
) = transform {
    when (it) {
        is ApiResult.Failure -> {
            val throwable = it.throwable
            // Layout state 4 when there is no network, 3 for any other failure
            if (throwable is NoNetException) {
                viewModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                viewModel.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            viewModel.setFail(throwable)
        }
    }
    // This runs after the failure branch, so only Success values reach downstream collectors.
    when (it) {
        is ApiResult.Success -> emit(it.value)
    }
}
