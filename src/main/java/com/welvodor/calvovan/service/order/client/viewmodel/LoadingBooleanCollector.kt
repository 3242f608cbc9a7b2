/*
 * Turns each Boolean API result into either a downstream value or a view-model error state.
 * Failures set a layout state and record the throwable, successes are forwarded, and any other
 * result kind is dropped.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载状态处理
 */
class LoadingBooleanCollector(private val collector: FlowCollector<Boolean>,
                              private val model: StatementViewModel) : FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        // Failures emit nothing downstream, so the consumer sees only successful values.
        if (value is ApiResult.Failure) {
            // 错误处理
            when (value.throwable) {
                // 网络联接异常所要处理的内容
                is NoNetException -> model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                // 处理 失败
                else -> model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // Recorded after the layout state for both exception kinds, network or otherwise.
            model.setFail( value.throwable)
        }

        // 其他类型不需要处理
        if (value is ApiResult.Success) {
            collector.emit(value.value)
        }
    }


}
