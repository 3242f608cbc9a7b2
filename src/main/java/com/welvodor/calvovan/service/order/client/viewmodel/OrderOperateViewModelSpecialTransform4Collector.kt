/*
 * Turns each ApiResult from an upstream flow into either view model failure state or a Boolean
 * sent to the wrapped collector. A Failure sets a layout state chosen by its throwable's type,
 * then records that throwable through setFail and emits nothing. A Success unwraps its value and
 * emits it downstream.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class OrderOperateViewModelSpecialTransform4Collector(
    private val `$this_withEmpty`: FlowCollector<Boolean>,
    private val viewModel: OrderOperateViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val apiResult = value as ApiResult<Boolean?>
        if (apiResult is ApiResult.Failure) {
            val throwable = apiResult.throwable
            if (throwable is NoNetException) {
                // layout state for a missing network
                viewModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                // layout state for any other failure
                viewModel.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            viewModel.setFail(throwable)
        }
        // A result that is neither Failure nor Success emits nothing and changes no state.
        if (apiResult is ApiResult.Success) {
            // A Success must carry a non-null Boolean, since this cast throws on null.
            val data = (apiResult as ApiResult.Success<Boolean?>).value as Boolean
            `$this_withEmpty`.emit(data)
        }
    }
}
