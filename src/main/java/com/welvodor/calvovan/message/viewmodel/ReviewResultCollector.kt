/*
 * Adapts a stream of API results into a stream of plain responses while reporting failures to a
 * loading view model. Failure results stop here and never reach the downstream collector.
 */
package com.welvodor.calvovan.message.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewCircleApplyRes
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes successful results on to [collector]; a failure only updates the loading state of [model].
 */
internal class ReviewResultCollector(
    private val collector: FlowCollector<JaReviewCircleApplyRes>,
    private val model: LoadingViewModel
) : FlowCollector<ApiResult<JaReviewCircleApplyRes>> {
    override suspend fun emit(value: ApiResult<JaReviewCircleApplyRes>) {
        if (value is ApiResult.Failure) {
            // A NoNetException switches the layout to the no-network state, and any other
            // throwable switches it to the generic error state.
            when (value.throwable) {
                is NoNetException -> model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                else -> model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // The throwable is recorded after the layout state.
            model.setFail(value.throwable)
        }
        if (value is ApiResult.Success) {
            collector.emit(value.value)
        }
    }
}
