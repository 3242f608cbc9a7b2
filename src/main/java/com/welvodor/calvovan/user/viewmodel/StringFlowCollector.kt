/*
 * Adapts a flow of ApiResult<String> into plain strings: a success passes its value downstream,
 * while a failure is not forwarded but instead updates the UserViewModel's layout state and
 * records the failure there.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class StringFlowCollector(
    private val collector: FlowCollector<String>,
    private val model: UserViewModel
) : FlowCollector<ApiResult<String>> {

    override suspend fun emit(value: ApiResult<String>) {
        if (value is ApiResult.Failure) {
            val throwable = value.throwable
            // Layout state 4 for a missing network, 3 for any other failure
            if (throwable is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // Runs after the layout state is chosen, for both failure kinds, so the model always
            // holds the throwable whichever state was set.
            model.setFail(throwable)
        }
        if (value is ApiResult.Success) {
            collector.emit(value.value)
        }
    }
}
