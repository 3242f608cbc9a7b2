/*
 * Routes results like collectAnyResults, except that success payloads are narrowed to Int before
 * reaching the downstream collector.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Failures update the layout state (4 without network, 3 otherwise) and are passed to setFail;
// successful values are forwarded as Int.
suspend fun Flow<ApiResult<*>>.collectNumberResults(downstream: FlowCollector<Int>, model: SolutionViewModel) {
    collect {
        // A Success holding 2.9 emits 2 because Number.toInt truncates, and a non-Number payload
        // throws ClassCastException out of collect.
        when (it) {
            is ApiResult.Failure -> it.throwable.also { e ->
                if (e is NoNetException) model.setLayoutState(LayoutStateType.STATE_NO_NETWORK) else model.setLayoutState(
                    3
                )
                // Failures are never emitted downstream, so the Int collector sees only converted
                // success values.
                model.setFail(e)
            }
            is ApiResult.Success -> it.value.also { data ->
                downstream.emit((data as Number).toInt())
            }
            else -> {}
        }
    }

}
