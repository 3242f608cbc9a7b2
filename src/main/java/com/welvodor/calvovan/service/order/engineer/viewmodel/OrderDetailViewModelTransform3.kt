/*
 * Unwraps a stream of order status results for a downstream collector. Each success is emitted
 * again as its bare value. Each failure is kept out of the stream and is reported to the view
 * model instead, as a layout state and then the error.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailViewModelTransform3(
    private val transformFlow: Flow<ApiResult<EngineerOrderStatusInfo>>,
    private val model: OrderDetailViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<EngineerOrderStatusInfo>) {
        // Results that are neither Success nor Failure fall through both branches and are dropped
        // without any emit or view model change.
        transformFlow.collect { result ->
            if (result is ApiResult.Success) {
                collector.emit(result.value)
            } else if (result is ApiResult.Failure) {
                // Layout state 4 for a missing network, 3 for any other failure
                if (result.throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.setFail(result.throwable)
            }
        }
    }
}
