/*
 * Turns a flow of ApiResult strings into a flow of plain strings for the given collector. A
 * failure never reaches that collector. Instead it sets the view model's layout state, which is
 * no-network for a NoNetException and error otherwise, and then hands the throwable to setFail.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class StringEmitter5(private val collector: FlowCollector<String>,
                     private val model: ShopCartViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(result: ApiResult<String>) {
        when (result) {
            is ApiResult.Failure -> {
                // 4: no network, 3: other error
                if (result.throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Called for both failure kinds, after the layout state is set.
                model.setFail(result.throwable)
            }
            is ApiResult.Success -> {
                collector.emit(result.value)
            }
        }
    }
}
