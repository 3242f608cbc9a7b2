/*
 * Turns a flow of API results into a flow of server pre-orders, reporting each result's outcome to
 * the list model. Only successful values go downstream, and each is emitted after its state
 * updates.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ServerPreOrder>.listTransform12(
    transform: Flow<ApiResult<ServerPreOrder>>,
    model: ListViewModel
) {
    transform.collect { result ->
        // A failure only updates the list state; nothing is emitted for it
        if (result is ApiResult.Failure) {
            val throwable = result.throwable
            // NoNetException gets load state 4; every other throwable gets 3.
            if (throwable is NoNetException) {
                model.postLoadState(4)
            } else {
                model.postLoadState(3)
            }
            // Status 15 and the error are posted for both kinds of failure.
            model.postStatus(15)
            model.postError(throwable)
        }
        // Failures fall through to here and stop, as does any result that is neither Failure nor
        // Success.
        if (result !is ApiResult.Success) return@collect
        val value = result.value
        model.postLoadState(0)
        model.postStatus(13)
        model.postStatus(12)
        // Emitting last means collectors run only after the model already shows load state 0 and
        // statuses 13 and 12.
        emit(value)
    }
}
