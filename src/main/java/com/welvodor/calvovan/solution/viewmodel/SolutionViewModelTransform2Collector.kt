/*
 * Unwraps ApiResult interested data: a Failure sets the layout state from the throwable's type and
 * then reports it through setFail, while a Success forwards its value downstream.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 成功时向下游发送数据，失败时更新页面状态并通知失败
 */
internal class SolutionViewModelTransform2Collector(
    private val collector: FlowCollector<InterestedCombineData>,
    private val model: SolutionViewModel
) : FlowCollector<ApiResult<InterestedCombineData>> {
    override suspend fun emit(value: ApiResult<InterestedCombineData>) {
        if (value is ApiResult.Failure) {
            if (value.throwable is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // Runs after the layout state is set, for both no-network and generic errors.
            model.setFail(value.throwable)
            return
        }

        // Values that are neither Failure nor Success are dropped without any effect.
        if (value is ApiResult.Success) {
            collector.emit(value.value)
        }
    }
}
