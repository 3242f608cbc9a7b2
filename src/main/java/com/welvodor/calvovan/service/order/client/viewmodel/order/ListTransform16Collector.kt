/*
 * Turns each API result into view-model state changes and passes on only the success values, so
 * the downstream collector never receives a failure.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

// Updates the list state from each API result and forwards successful values downstream.
class ListTransform16Collector(
    private val downstream: FlowCollector<ServerPreOrder>,
    private val model: ListViewModel
) : FlowCollector<ApiResult<ServerPreOrder>> {
    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        // A result that is neither Failure nor Success falls through to the empty else branch,
        // which changes no state and emits nothing.
        when (value) {
            is ApiResult.Failure -> {
                // A missing network gets its own layout state, and any other throwable falls back
                // to the generic error state.
                when (value.throwable) {
                    is NoNetException -> model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Status 15 and the failure are recorded only after the layout state is set.
                model.postStatus(15)
                model.setFail(value.throwable)
            }

            is ApiResult.Success -> {
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                value.value.run {
                    // Statuses 13 and then 12 are posted before the value is handed on, and emit
                    // suspends until downstream has taken it.
                    model.postStatus(13)
                    model.postStatus(12)
                    downstream.emit(value.value)
                }
            }

            else -> {
            }
        }
    }
}
