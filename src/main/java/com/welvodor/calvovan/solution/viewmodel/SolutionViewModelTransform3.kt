/*
 * Turns a stream of API results into solution details: a Failure sets the view model's layout
 * state and failure and emits nothing, a Success is re-emitted, and any other result is dropped.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SolutionViewModel.transform3(
    upstream: Flow<ApiResult<*>>,
    collector: FlowCollector<SolutionDetail?>
) {
    upstream.collect {
        when (it) {
            is ApiResult.Failure -> {
                if (it.throwable is NoNetException) {
                    // no-network layout state
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    // error layout state
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            is ApiResult.Success -> {
                // A null value passes this cast as null, but a non-null value of any other type
                // throws ClassCastException and ends the collection.
                collector.emit(it.value as SolutionDetail?)
            }
            else -> {}
        }
    }
}
