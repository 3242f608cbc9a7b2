/*
 * Receives update results one at a time and reports each to the list model. Only successful
 * pre-orders are emitted to the wrapped collector, so downstream never sees a failure.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/** Maps each API result to layout state and status updates, passing successful values downstream. */
class AddServerOrderViewModelListTransform14Collector(
    val collector: FlowCollector<ServerPreOrder>, val model: ListViewModel
) : FlowCollector<ApiResult<ServerPreOrder>> {
    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        when (value) {
            is ApiResult.Failure -> {
                // A NoNetException selects the no-network layout; any other throwable shows the
                // generic error layout.
                when (value.throwable) {
                    is NoNetException -> model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Status 15 is posted before setFail records the throwable, whatever its type.
                model.postStatus(15)
                model.setFail(value.throwable)
            }
            else -> {
                // Results that are neither Failure nor Success are dropped with no model change.
                if (value is ApiResult.Success) {
                    model.setLayoutState(LayoutStateType.STATE_CONTENT)
                    model.postStatus(13)
                    // Statuses 13 and then 12 are posted before the value is emitted, so observers
                    // receive them before downstream handling starts.
                    model.postStatus(12)
                    collector.emit(value.value)
                }
            }
        }
    }
}
