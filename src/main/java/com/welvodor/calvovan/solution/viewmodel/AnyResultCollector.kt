/*
 * Adapts a flow of ApiResult values for a SolutionViewModel: success payloads go on to the wrapped
 * downstream collector, and failures go to the model instead of downstream.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class AnyResultCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val model: SolutionViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if an element is not an ApiResult; any
        // other ApiResult kind reaches else and is dropped without effect.
        when (val result = value as ApiResult<*>) {
            is ApiResult.Failure -> result.throwable.also { e ->
                if (e is NoNetException) model.setLayoutState(LayoutStateType.STATE_NO_NETWORK) else model.setLayoutState(
                    3
                )
                model.setFail(e)
            }
            is ApiResult.Success -> result.value.also { data ->
                downstream.emit(data)
            }
            else -> {}
        }
    }


}
