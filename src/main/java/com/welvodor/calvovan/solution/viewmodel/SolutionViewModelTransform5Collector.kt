/*
 * Adapts API results for an Int collector. A Failure sets the layout state, choosing no-network
 * for NoNetException and error otherwise, and then passes the throwable to setFail. A Success is
 * forwarded as Int, and any other result is ignored.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class SolutionViewModelTransform5Collector(
    private val collector: FlowCollector<Int?>,
    private val model: SolutionViewModel
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // The Success value is cast to Number, so a Long such as 4294967297 keeps only its low 32
        // bits and becomes 1. A null value throws instead of being emitted.
        when (value) {
            is ApiResult.Failure -> {
                if (value.throwable is NoNetException) {
                    // no-network layout state
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    // error layout state
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.setFail(value.throwable)
            }
            is ApiResult.Success -> collector.emit((value.value as Number).toInt())
            else -> {}
        }
    }

}
