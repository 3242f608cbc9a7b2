/*
 * Unwraps each API result for the downstream collector. A failure sets a load state and passes its
 * throwable to the view model, and a success forwards its payload.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.FlowCollector

class ServerReviewViewModelTransform4Collector(
    private val collector: FlowCollector<List<ReviewTag>?>,
    private val model: ServerReviewViewModel,
) :
    FlowCollector<ApiResult<List<ReviewTag>?>> {
    override suspend fun emit(value: ApiResult<List<ReviewTag>?>) {
        // A failure emits nothing downstream and is not rethrown, so the collector never sees it
        // and upstream collection goes on.
        if (value is ApiResult.Failure) {
            val throwable = value.throwable
            // Load state 4 marks a missing network, 3 any other error
            if (throwable is NoNetException) {
                model.emitLoadState(4)
            } else {
                model.emitLoadState(3)
            }
            model.emitThrowable(throwable)
        }
        if (value is ApiResult.Success) {
            // A null payload is still emitted as null.
            collector.emit(value.value)
        }
    }
}
