/*
 * Turns each API result into list-model updates. A failure picks a layout state by the throwable's
 * type, posts status 15 and records the throwable. A success shows content, posts statuses 13 then
 * 12 and emits the unwrapped pre-order.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

// Updates the list state for each result and forwards successful values downstream.
class ServerOrderTransform18Collector(
    private val `$downstream`: FlowCollector<ServerPreOrder>,
    private val `$model`: ListViewModel,
) : FlowCollector<ApiResult<ServerPreOrder>> {
    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        // A failure is consumed here and never reaches downstream, so the collection keeps running
        // after an error.
        if (value is ApiResult.Failure) {
            val it = value.throwable
            // 4 when there is no network, 3 for any other failure
            if (it is NoNetException) {
                `$model`.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                `$model`.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            `$model`.postStatus(15)
            `$model`.setFail(it)
        }
        // This check is separate from the failure check, so a value of neither subtype changes
        // nothing and is dropped.
        if (value is ApiResult.Success) {
            val it0 = value.value
            `$model`.setLayoutState(LayoutStateType.STATE_CONTENT)
            `$model`.postStatus(13)
            `$model`.postStatus(12)
            // The value is emitted last, so the model already shows content when downstream
            // handles it.
            `$downstream`.emit(it0)
        }
    }
}
