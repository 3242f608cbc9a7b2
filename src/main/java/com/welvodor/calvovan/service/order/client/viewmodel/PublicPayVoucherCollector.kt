/*
 * Turns a flow of ApiResult voucher responses into bare JaPublicPayVoucherRes values for a
 * downstream collector. A Success passes its value straight through. A Failure sets the layout
 * state, reports the throwable via setFail and emits nothing, so downstream sees only successful
 * vouchers and may receive no item at all.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述
 * 对公收款凭证收集器
 */
internal class PublicPayVoucherCollector(
    private val downstream: FlowCollector<JaPublicPayVoucherRes>,
    private val model: StatementViewModel
) : FlowCollector<ApiResult<JaPublicPayVoucherRes>> {

    override suspend fun emit(value: ApiResult<JaPublicPayVoucherRes>) {
        when (value) {
            is ApiResult.Failure -> {
                value.throwable.let {
                    // The no-network state is used only for NoNetException, and every other
                    // throwable gets the error state.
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
