/*
 * Turns a stream of ApiResult<ServerPreOrder> into plain ServerPreOrder values while driving the
 * list view model's state. Each failure sets a no-network or error layout, posts a status,
 * optionally records the throwable and then calls onFailure; each success sets the content layout,
 * posts two statuses and forwards the payload.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

private class ListTransformCollector<T : Any>(
    private val downstream: FlowCollector<ServerPreOrder>,
    private val entityVm: ListViewModel,
    private val bindFailure: Boolean,
    private val onFailure: suspend (Throwable) -> Unit,
) : FlowCollector<ApiResult<ServerPreOrder>> {
    /**
     * Updates the list state for each result and forwards successful payloads downstream.
     */
    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        when (value) {
            is ApiResult.Failure -> {
                // NoNetException picks the no-network layout; every other throwable picks the
                // generic error layout.
                when (value.throwable) {
                    is NoNetException -> entityVm.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> entityVm.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                entityVm.postStatus(15)
                // bindFailure gates only setFail; onFailure below still runs for every failure.
                if (bindFailure) {
                    entityVm.setFail(value.throwable)
                }
                onFailure(value.throwable)
            }

            is ApiResult.Success -> {
                entityVm.setLayoutState(LayoutStateType.STATE_CONTENT)
                entityVm.postStatus(13)
                entityVm.postStatus(12)
                // Failures never reach downstream; only unwrapped success values are emitted.
                downstream.emit(value.value)
            }
        }
    }
}
