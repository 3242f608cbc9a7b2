/*
 * Sits between a source of ApiResult<String> and a string collector, passing through only
 * successful values and reporting failures to the UserViewModel by layout state and setFail.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class TransformCollector8(
    private val collector: FlowCollector<String>,
    private val model: UserViewModel
) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        if (value is ApiResult.Failure) {
            val e = value.throwable
            if (e is NoNetException)
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            else
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            model.setFail(e)
        }
        if (value is ApiResult.Success)
            // Only this branch reaches the downstream collector, so a failure emits no string and,
            // because emit returns normally, does not stop the upstream collection.
            collector.emit(value.value)
    }
}
