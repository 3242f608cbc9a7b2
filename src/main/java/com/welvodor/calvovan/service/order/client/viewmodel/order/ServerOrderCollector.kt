/*
 * Unwraps ApiResult values into ServerPreOrder items: each result updates the ListViewModel's
 * layout state and status, and only successes are passed on to the downstream collector. Failures
 * end at the view model through setFail, so downstream only ever receives orders.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

internal class ServerOrderCollector(
    private val downstream: FlowCollector<ServerPreOrder>,
    private val model: ListViewModel,
) : FlowCollector<ApiResult<ServerPreOrder>> {
    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        when (value) {
            is ApiResult.Failure -> {
                val e = value.throwable
                // Network failures get their own layout state
                if (e is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Status 15 is posted for a network failure and for any other failure alike.
                model.postStatus(15)
                model.setFail(e)
            }
            is ApiResult.Success -> {
                // Layout and status are set before the emit, so the view model already shows
                // content when downstream receives the order.
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                model.postStatus(13)
                model.postStatus(12)
                downstream.emit(value.value)
            }
            else -> Unit
        }
    }
}
