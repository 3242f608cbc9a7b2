/*
 * Turns a flow of ApiResult payee responses into plain JaPayeeInfoRes values for a downstream
 * collector. On a Failure, it updates the StatementViewModel's layout state, passes the throwable
 * to setFail, and then still emits a default-constructed JaPayeeInfoRes, so downstream receives
 * one item for every upstream result.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPayeeInfoRes
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述
 * 收款人信息流收集器
 */
internal class PayeeInfoCollector(
    private val downstream: FlowCollector<JaPayeeInfoRes>,
    private val model: StatementViewModel
) : FlowCollector<ApiResult<JaPayeeInfoRes>> {

    override suspend fun emit(value: ApiResult<JaPayeeInfoRes>) {
        when (value) {
            is ApiResult.Failure -> {
                value.throwable.let {
                    // A NoNetException selects the no-network layout, and any other throwable
                    // selects the generic error layout.
                    if (it is NoNetException) {
                        model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        model.setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    model.setFail(it)
                }
                downstream.emit(JaPayeeInfoRes())
            }

            is ApiResult.Success -> {
                downstream.emit(value.value)
            }
        }
    }
}
