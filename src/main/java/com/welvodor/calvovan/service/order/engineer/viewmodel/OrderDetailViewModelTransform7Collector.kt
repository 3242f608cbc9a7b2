/*
 * Adapts departure suggestion results into a collector of plain suggestions. A failure updates the
 * view model's layout state and error and emits nothing. A success forwards its unwrapped value
 * downstream.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.DepartureSuggestInfo
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取出发建议
 */
internal class OrderDetailViewModelTransform7Collector(
    private val collector: FlowCollector<DepartureSuggestInfo>,
    private val model: OrderDetailViewModel,
) : FlowCollector<ApiResult<DepartureSuggestInfo>> {
    override suspend fun emit(value: ApiResult<DepartureSuggestInfo>) {

        // For each failure, setLayoutState always runs before setFail.
        if (value is ApiResult.Failure) {

            // Layout state 4 for a missing network, 3 for any other failure
            when (value.throwable) {
                is NoNetException -> {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                }

                else -> {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
            }
            model.setFail(value.throwable)
        }

        // This check is separate from the failure check, so any result that is neither type is
        // ignored without touching the view model or the collector.
        if (value is ApiResult.Success) {
            collector.emit(value.value)
        }
    }
}
