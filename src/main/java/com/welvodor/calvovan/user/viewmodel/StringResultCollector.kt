/*
 * Routes string results for the shop cart model. A failure picks the no-network layout for
 * NoNetException or the error layout otherwise, then records the throwable. Only a success reaches
 * downstream.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

class StringResultCollector(
    private val downstream: FlowCollector<String?>,
    private val model: ShopCartViewModel,
) : FlowCollector<ApiResult<String?>> {
    override suspend fun emit(value: ApiResult<String?>) {
        when (value) {
            is ApiResult.Failure -> {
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
            is ApiResult.Success -> {
                // The string is forwarded as-is, including null, and the model is not updated.
                downstream.emit(value.value)
            }
            else -> {}
        }
    }

}
