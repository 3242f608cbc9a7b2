/*
 * Turns ApiResult string lists into plain lists for a downstream collector. On a Failure, the
 * layout state is set first and setFail then receives the throwable. Nothing is emitted for a
 * Failure, so downstream sees only lists from successful results.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述
 * 字符串集合收集器
 */
internal class StringListCollector(
    private val downstream: FlowCollector<List<String>>,
    private val model: StatementViewModel
) : FlowCollector<ApiResult<List<String>>> {

    override suspend fun emit(value: ApiResult<List<String>>) {
        when (value) {
            is ApiResult.Failure -> {
                value.throwable.let {
                    // NoNetException maps to the no-network state, and any other throwable maps to
                    // the error state.
                    if (it is NoNetException) {
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        model.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    model.setFail(it)
                }
            }

            is ApiResult.Success -> {
                downstream.emit(value.value)
            }
        }
    }
}
