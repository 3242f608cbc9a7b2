/*
 * A generic collector that treats each item as an ApiResult<JaCreateServerOrderRes>. It forwards
 * successful responses downstream and turns each failure into a layout state change plus a call to
 * the view model's off-shelf error handler.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class ServerOrderViewModelTransform3Collector<T>(
    private val downstream: FlowCollector<JaCreateServerOrderRes>,
    private val model: ServerOrderViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the ApiResult class is checked at runtime, so a non-ApiResult item throws
        // ClassCastException before any state changes.
        val castedValue = value as ApiResult<JaCreateServerOrderRes>
        val model = model
        val hOffShelfErrorHandler = model.offShelfErrorHandler
        if (castedValue is ApiResult.Failure) {
            model.setLayoutState(
                when (castedValue.throwable) {
                    is NoNetException -> LayoutStateType.STATE_NO_NETWORK
                    else -> LayoutStateType.STATE_ERROR
                }
            )
            val showFail = false
            if (showFail) {
                model.setFail(castedValue.throwable)
            }
            // A failure emits nothing downstream; only the off-shelf handler receives its
            // throwable.
            hOffShelfErrorHandler(castedValue.throwable)
        }
        if (castedValue is ApiResult.Success) {
            downstream.emit(castedValue.value)
        }
    }

}
