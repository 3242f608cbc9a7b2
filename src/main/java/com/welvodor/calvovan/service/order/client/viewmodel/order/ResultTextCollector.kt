/*
 * Turns a flow of ApiResult values into a flow of strings. A failure switches
 * AddServerOrderViewModel to the no-network or error layout and records the throwable, and a
 * success passes its payload downstream as text.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 通过 FlowCollector自定义，监听执行过程
 */
class ResultTextCollector<T>(
    private val collector: FlowCollector<String>,
    private val model: AddServerOrderViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as ApiResult<*>
        if (result is ApiResult.Failure) {
            val e = result.throwable
            // NoNetException selects the no-network layout, and every other throwable gets the
            // generic error layout before setFail records it.
            if (e is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            model.setFail(e)
        }

        if (result is ApiResult.Success) {
            val value1 = result.value as String
            collector.emit(value1)
        }
    }
}
