/*
 * Maps each API result onto list view model state: a failure picks a no-network or generic error
 * layout and records the throwable, while a success shows content and passes its value downstream.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据接口结果更新列表状态，成功时把数据发送给下游。
 */
class ListTransform6Collector(
    private val `$collector`: FlowCollector<ServerPreOrder>,
    private val `$model`: ListViewModel
) : FlowCollector<ApiResult<ServerPreOrder>> {
    override suspend fun emit(value: ApiResult<ServerPreOrder>) {
        if (value is ApiResult.Failure) {
            val throwable = value.throwable
            // Only NoNetException selects the no-network layout; every other failure gets the
            // generic error layout.
            if (throwable is NoNetException) {
                this.`$model`.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                this.`$model`.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            this.`$model`.postStatus(15)
            this.`$model`.setFail(throwable)
        } else if (value is ApiResult.Success) {
            val data = value.value
            this.`$model`.setLayoutState(LayoutStateType.STATE_CONTENT)
            // Two status codes are posted, 13 before 12.
            this.`$model`.postStatus(13)
            this.`$model`.postStatus(12)
            // Forwarding comes last, so the model already shows content when downstream receives
            // the data.
            this.`$collector`.emit(data)
        }
    }
}
