/*
 * Unwraps API string results: failures switch the view model's layout state and record the error,
 * while successes pass their value downstream.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class PkViewModelTransform5Collector<T>(
    val downstream: FlowCollector<String>,
    val viewModel: PkViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {


        // Values must be ApiResult instances; the String type argument is not checked at runtime.
        val result = value as ApiResult<String>
        if (result is ApiResult.Failure) {
            // 4: no-network state, 3: error state
            if (result.throwable is NoNetException) {
                viewModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                viewModel.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // A failure emits nothing downstream, and collection carries on.
            viewModel.setFail(result.throwable)
        }
        if (result is ApiResult.Success) {
            downstream.emit(result.value)
        }


    }
}
