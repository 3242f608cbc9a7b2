/*
 * Collects server pre-order API results and reflects each one in the list view model's state.
 * Failures switch the layout, post a status and record the throwable without emitting anything.
 * Successes show content, post two statuses and pass the value downstream.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ListViewModel.transformServerPreOrders(
    flow: Flow<ApiResult<ServerPreOrder>>, collector: FlowCollector<ServerPreOrder?>
) {
    flow.collect { apiResult ->
        when (apiResult) {
            is ApiResult.Failure -> {
                // 4: no network layout, 3: error layout
                if (apiResult.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                postStatus(15)
                setFail(apiResult.throwable)
                // This ends only the current lambda call, so collection continues with later
                // results.
                return@collect
            }
            is ApiResult.Success -> {
                val data = apiResult.value
                // 0: normal layout; then stop refresh (13) and load more (12)
                setLayoutState(LayoutStateType.STATE_CONTENT)
                postStatus(13)
                postStatus(12)
                // This emits after the layout and statuses are updated, so the collector sees
                // content state already set.
                collector.emit(data)
            }
        }
    }
}
