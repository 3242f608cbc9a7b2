/*
 * Routes shop list results for the shop cart model. A failure sets the no-network or error layout
 * and records the throwable, and a success forwards its list unchanged. Unlike
 * ListTransformCollector, it posts no statuses and never sets a content layout.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

class ShopListResultCollector(
    private val downstream: FlowCollector<List<Shop>?>,
    private val model: ShopCartViewModel,
) : FlowCollector<ApiResult<MutableList<Shop>?>> {
    override suspend fun emit(value: ApiResult<MutableList<Shop>?>) {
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
                // The model is left untouched here, and a null list is passed on as null.
                downstream.emit(value.value)
            }
            else -> {}
        }
    }

}
