/*
 * Maps ApiResult<ServerPreOrder> items to nullable pre-orders and posts numeric status codes to
 * the view model. Unlike the string collector, it still emits on failure, as null.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class ServerOrderViewModelTransform2Collector(
    private val downstream: FlowCollector<ServerPreOrder?>,
    private val model: ServerOrderViewModel,
) : FlowCollector<ApiResult<ServerPreOrder>> {
    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        val model = this@ServerOrderViewModelTransform2Collector.model
        when (value) {
            is ApiResult.Failure -> {
                // Status 15 is posted before the off-shelf handler runs, and null is emitted last.
                model.postStatus(15)
                model.offShelfErrorHandler.invoke(value.throwable)
                downstream.emit(null)
            }

            is ApiResult.Success -> {
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                // Statuses 13 and then 12 follow the content layout, and the pre-order is emitted
                // only after them.
                model.postStatus(13)
                model.postStatus(12)
                downstream.emit(value.value)
            }
        }
    }
}
