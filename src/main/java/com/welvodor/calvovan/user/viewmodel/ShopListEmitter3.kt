/*
 * Unwraps each ApiResult of shop lists coming from an upstream flow. A success passes its list on
 * to the downstream collector. A failure emits nothing downstream: it sets the view model's layout
 * state from the error type and records the throwable.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class ShopListEmitter3(private val collector: FlowCollector<List<Shop>>,
                       private val model: ShopCartViewModel) : FlowCollector<ApiResult<List<Shop>>> {
    override suspend fun emit(result: ApiResult<List<Shop>>) {
        when (result) {
            is ApiResult.Failure -> {
                // 4: no network, 3: other error
                if (result.throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Runs after either state is set, so every failure is recorded, whatever its type.
                model.setFail(result.throwable)
            }
            is ApiResult.Success -> collector.emit(result.value)
        }
    }
}
