/*
 * Collector that turns each order-detail result into list layout state and status posts, and emits
 * the unwrapped detail downstream only for successes.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailViewModelListTransform21(
    private val collector: FlowCollector<EngineerOrderDetail>,
    private val model: ListViewModel,
) : FlowCollector<ApiResult<EngineerOrderDetail>> {
    // Updates the list state from the result and emits the value only on success
    override suspend fun emit(value: ApiResult<EngineerOrderDetail>) {
        val it: ApiResult<EngineerOrderDetail> = value
        if (it is ApiResult.Failure) {
            val throwable = it.throwable
            // A missing network connection gets its own layout state, and every other failure
            // shows the general error state.
            if (throwable is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            model.postStatus(15)
            // Nothing is emitted for a failure, so downstream only ever sees successful details.
            model.setFail(throwable)
        } else if (it is ApiResult.Success) {
            model.setLayoutState(LayoutStateType.STATE_CONTENT)
            model.postStatus(13)
            model.postStatus(12)
            // State and statuses are posted before emitting, so the content state is already set
            // when downstream handles the value; results of any other kind are dropped with no
            // state change.
            collector.emit(it.value)
        }
    }
}
