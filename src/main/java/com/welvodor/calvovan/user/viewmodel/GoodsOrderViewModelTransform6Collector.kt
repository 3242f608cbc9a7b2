/*
 * Unwraps API results for the goods order view model: failures update its layout state and report
 * the throwable, while successes pass their string downstream.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class GoodsOrderViewModelTransform6Collector(
    private val collector: FlowCollector<String>,
    private val model: GoodsOrderViewModel
) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
         if (value is ApiResult.Failure) {
            // Layout state: 4 when there is no network, 3 for any other failure
            when (value.throwable) {
               is NoNetException -> {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                }
               else -> {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
            }
        // Reported for every failure, after the layout state has been chosen.
        model.setFail(value.throwable)
        }
        if (value is ApiResult.Success) {
            // Only success payloads go downstream; failures and any other result type emit
            // nothing.
            collector.emit(value.value)
        }
}
}
