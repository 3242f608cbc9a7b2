/*
 * Unwraps ApiResult solution details: a Success marks the page as content and then emits the
 * detail downstream, while a Failure sets a layout state and either signals a removed solution
 * through networkErrorEvent or reports the throwable through setFail.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 成功时更新页面状态并向下游发送方案详情；
 * 失败时更新页面状态，方案已被删除时发送删除事件，否则通知失败
 */
internal class SolutionViewModelTransform3Collector(
    private val collector: FlowCollector<SolutionDetail>,
    private val model: SolutionViewModel
) : FlowCollector<ApiResult<SolutionDetail>> {
    override suspend fun emit(value: ApiResult<SolutionDetail>) {
        if (value is ApiResult.Failure) {
            if (value.throwable is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // For a removed solution, the state set just above is overwritten with STATE_EMPTY, so
            // the page ends empty rather than on the error page, and setFail is not called.
            if (ApiErrorCodeManager.isSolutionRemove(value.throwable)) {
                model.setLayoutState(LayoutStateType.STATE_EMPTY)
                // The message is null when the throwable is null.
                model.networkErrorEvent.trySend(value.throwable?.message)
            } else model.setFail(value.throwable)
            return
        }

        if (value is ApiResult.Success) {
            val data = value.value
            // Content state is set before the emit, so the page switches before downstream handles
            // the detail.
            model.setLayoutState(LayoutStateType.STATE_CONTENT)
            collector.emit(data)
            return
        }
    }
}
