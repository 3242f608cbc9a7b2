/*
 * Unwraps each string result. A failure updates the view model's load state and throwable without
 * emitting, and a success forwards its value, including null.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ServerReviewViewModelTransform5Collector(
    private val collector: FlowCollector<String?>,
    private val model: ServerReviewViewModel,
) :
    FlowCollector<ApiResult<String?>> {
    override suspend fun emit(value: ApiResult<String?>) {
        if (value is ApiResult.Failure) {
            val throwable = value.throwable
            // Load state 4 marks a missing network, 3 any other error
            if (throwable is NoNetException) {
                model.emitLoadState(4)
            } else {
                model.emitLoadState(3)
            }
            // For both kinds of failure, the load state is set before the throwable is reported.
            model.emitThrowable(throwable)
        }
        if (value is ApiResult.Success) {
            // This call suspends until the downstream collector has handled the value.
            collector.emit(value.value)
        }
    }
}
