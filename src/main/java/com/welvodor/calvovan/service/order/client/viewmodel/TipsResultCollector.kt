/*
 * Forwards successful statement-tips results downstream and turns failures into a no-network or
 * error layout state on the view model. Any other result kind is ignored.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class TipsResultCollector(private val collector: FlowCollector<JaStatementTipsRes>,
                          private val model: StatementViewModel) : FlowCollector<ApiResult<JaStatementTipsRes>> {
    /**
     * Unlike LoadingBooleanCollector, a failure here only changes the layout state. setFail is
     * never called, so the throwable does not reach the view model.
     */
    override suspend fun emit(value: ApiResult<JaStatementTipsRes>) {
        // 错误处理
        if (value is ApiResult.Failure) {
            // 对错误进行处理
            when (value.throwable) {
                // 网络联接异常所要处理的内容
                is NoNetException -> model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                // 处理 失败
                else -> model.setLayoutState(LayoutStateType.STATE_ERROR)
            }

        }

        // Only successes reach the wrapped collector, so a failed request emits no value at all.
        if (value is ApiResult.Success) {
            collector.emit(value.value)
        }

    }


}
