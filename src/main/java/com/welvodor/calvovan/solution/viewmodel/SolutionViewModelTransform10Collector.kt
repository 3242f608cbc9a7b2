/*
 * Unwraps ApiResult share details for a downstream collector: a Failure sets the model's layout
 * state to no-network or error and stops there, while a Success passes its value on.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareDetailRes
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 成功时向下游发送数据，失败时只更新页面状态
 */
internal class SolutionViewModelTransform10Collector(
    private val collector: FlowCollector<JaShareDetailRes<JaIdRes>>,
    private val model: SolutionViewModel
) : FlowCollector<ApiResult<JaShareDetailRes<JaIdRes>>> {
    override suspend fun emit(value: ApiResult<JaShareDetailRes<JaIdRes>>) {
        if (value is ApiResult.Failure) {
            // NoNetException selects the no-network page, and any other throwable falls through to
            // the generic error page.
            if (value.throwable is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // Returns without emitting, so downstream sees only successful values and gets no
            // failure signal.
            return
        }

        if (value is ApiResult.Success) {
            collector.emit(value.value)
            return
        }
    }
}
