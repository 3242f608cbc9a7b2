/*
 * Turns ApiResult<String> values into plain strings for the wrapped collector, sending failures to
 * the UserViewModel as a layout state plus the failure itself rather than downstream.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class TransformCollector7(
    private val collector: FlowCollector<String>,
    private val model: UserViewModel
) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        if (value is ApiResult.Failure) {
            val e = value.throwable
            // A NoNetException shows the no-network layout, and every other throwable falls
            // through to the error layout before setFail records it.
            if (e is NoNetException)
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            else
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            model.setFail(e)
        }
        if (value is ApiResult.Success)
            collector.emit(value.value)
    }
}
