/*
 * Adapts a string collector so it accepts ApiResult values. Successes pass the string through,
 * while failures set the no-network or error layout state and record the throwable instead of
 * emitting.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class PkViewModelTransform10Collector(
    private val collector: FlowCollector<String>,
    private val pkViewModel: PkViewModel,
) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {

        // A failure emits nothing to the wrapped collector, so downstream sees only successful
        // strings; the layout state is set before setFail is called.
        when (value) {
            is ApiResult.Failure -> run {
                // handle network error specifically
                if (value.throwable is NoNetException) {
                    pkViewModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    pkViewModel.setLayoutState(LayoutStateType.STATE_ERROR)
                }

                pkViewModel.setFail(value.throwable)
            }

            is ApiResult.Success -> {
                collector.emit(value.value)
            }
        }

    }
}
