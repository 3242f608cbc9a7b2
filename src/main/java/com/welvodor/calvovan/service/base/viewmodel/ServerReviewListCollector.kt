/*
 * Adapts a downstream collector so that each upstream ApiResult first updates a ListViewModel's
 * layout state and status. Only on success is the unwrapped value passed on, and values of any
 * other type emit nothing.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

class ServerReviewListCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: ListViewModel
) : FlowCollector<Any?> {

    // Numeric arguments are ListViewModel's layout-state and status codes.
    override suspend fun emit(value: Any?) {
        when (value) {
            is ApiResult.Failure -> {
                val error = value.throwable
                // A missing network gets its own layout state, and every other throwable shows the
                // generic error layout.
                if (error is NoNetException) {
                    model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    model.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                model.postStatus(15)
                model.setFail(error)
            }

            is ApiResult.Success<*> -> {
                val data = value.value
                model.setLayoutState(LayoutStateType.STATE_CONTENT)
                model.postStatus(13)
                model.postStatus(12)
                // The cast is unchecked because of erasure, so a payload of the wrong type is not
                // caught here and is passed on as it is.
                @Suppress("UNCHECKED_CAST")
                collector.emit(data as T)
            }
        }
    }
}
