/*
 * Unwraps ApiResult values carrying an EngineerOrderDetail and passes only successful details to a
 * downstream collector, while mirroring each result into a ListViewModel. A failure sets an error
 * layout, a status and the failure, then stops; a success sets the content layout and posts two
 * statuses before forwarding.
 */
package com.welvodor.calvovan.service.order.engineer.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

internal class ListTransformCollector(
    private val collector: FlowCollector<EngineerOrderDetail>,
    private val model: ListViewModel
) : FlowCollector<ApiResult<out EngineerOrderDetail>> {
    override suspend fun emit(value: ApiResult<out EngineerOrderDetail>) {
        // Results that are neither Failure nor Success reach the else branch and are dropped
        // without touching the model or the collector.
        when (value) {
            is ApiResult.Failure -> {
                // 4 when there is no network, 3 for any other failure
                if (value.throwable is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.postStatus(15)
                model.setFail(value.throwable)
                return
            }
            is ApiResult.Success -> {
                val msg = value.value
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                model.postStatus(13)
                model.postStatus(12)
                // Emitting last means the model is already in its content state when downstream
                // code receives the detail.
                collector.emit(msg)
                return
            }
            else -> return
        }
    }
}
