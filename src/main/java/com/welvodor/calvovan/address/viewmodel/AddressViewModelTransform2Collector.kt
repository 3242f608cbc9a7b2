/*
 * Unwraps string results for downstream and turns each failure into a layout state plus an error
 * report on the view model. Any other ApiResult subtype is dropped.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/** Updates the layout state on failure, reports the error and forwards successful values. */
class AddressViewModelTransform2Collector(
    private val downstream: FlowCollector<String>,
    private val model: AddressViewModel
) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        when (value) {
            is ApiResult.Success -> {
                val apiResult = (value as ApiResult.Success).value
                // Every success is forwarded unchecked, including an empty string, and the layout
                // state is left unchanged.
                downstream.emit(apiResult)
            }

            is ApiResult.Failure -> {
                val throwable = value.throwable
                // NoNetException selects the no-network state; any other throwable selects the
                // generic error state.
                if (throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // This runs after the layout state is set and for both kinds of failure, so the
                // view model receives every throwable.
                model.setFail(throwable)
            }

            else -> {}
        }
    }
}
