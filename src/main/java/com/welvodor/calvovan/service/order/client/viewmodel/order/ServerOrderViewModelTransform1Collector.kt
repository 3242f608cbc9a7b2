/*
 * Unwraps ApiResult<String> values: each success passes its string downstream. A failure never
 * reaches downstream; it updates the view model's layout state and then either raises an off-shelf
 * event or reports the failure.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

class ServerOrderViewModelTransform1Collector(
    private val downstream: FlowCollector<String>,
    private val model: ServerOrderViewModel,
) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        val model = this@ServerOrderViewModelTransform1Collector.model
        when (value) {
            is ApiResult.Failure -> {
                // A NoNetException selects the no-network layout, and any other throwable,
                // including null, selects the error layout.
                model.setLayoutState(
                    when (value.throwable) {
                        is NoNetException -> LayoutStateType.STATE_NO_NETWORK
                        else -> LayoutStateType.STATE_ERROR
                    }
                )
                val showFail = false
                if (showFail) {
                    model.setFail(value.throwable)
                }
                // An off-shelf error sends the throwable's message to allOffShelfEvents, and the
                // message is null when the throwable is null. Every other failure goes to setFail.
                if (ApiErrorCodeManager.isServerProductOffShelves(value.throwable)) {
                    model.allOffShelfEvents.send(value.throwable?.message)
                } else {
                    model.setFail(value.throwable)
                }
            }

            is ApiResult.Success -> downstream.emit(value.value)
        }
    }
}
