/*
 * Converts each ApiResult of a ServerPreOrder into layout-state and status updates on a
 * ListViewModel. It forwards only successful values to the wrapped downstream collector. Failures
 * end at the model.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the list view model's state from each result and passes successful values on downstream.
 */
class ServerPreOrderCollector(
    private val downstream: FlowCollector<ServerPreOrder>,
    private val model: ListViewModel,
) : FlowCollector<ApiResult<ServerPreOrder>> {
    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        // Results that are neither Failure nor Success reach the empty else branch and change
        // nothing.
        when (value) {
            is ApiResult.Failure -> {
                // A NoNetException cause selects the no-network layout, and any other throwable
                // selects the generic error layout.
                if (value.throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.postStatus(15)
                model.setFail(value.throwable)
            }
            is ApiResult.Success -> {
                val response = value.value
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                model.postStatus(13)
                model.postStatus(12)
                // Downstream emits only after the content layout and both statuses are posted.
                downstream.emit(response)
            }
            else -> {}
        }
    }
}
