/*
 * Unwraps review-tag results for downstream and turns failures into a layout state plus an error
 * report. Unlike the address-list collector, it does not treat empty lists specially and never
 * sets the content state.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/** Updates the layout state on failure, reports the error and forwards successful values. */
class AddressViewModelTransform3Collector(
    private val downstream: FlowCollector<List<ReviewTag>>,
    private val model: AddressViewModel
) : FlowCollector<ApiResult<List<ReviewTag>>> {
    override suspend fun emit(value: ApiResult<List<ReviewTag>>) {
        when (value) {
            is ApiResult.Success -> {
                val apiResult = (value as ApiResult.Success).value
                // Every successful list is forwarded, including an empty one, and the layout state
                // is not touched.
                downstream.emit(apiResult)
            }

            is ApiResult.Failure -> {
                val throwable = value.throwable
                // NoNetException selects the no-network state; every other throwable selects the
                // generic error state.
                if (throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // This is called for both kinds of failure after the state change, so the view
                // model receives every throwable, and the failure is never emitted downstream.
                model.setFail(throwable)
            }

            else -> {}
        }
    }
}
