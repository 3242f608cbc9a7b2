/*
 * Two collector extensions unwrap ApiResult streams for InterestedClassifyViewModel. Each collects
 * its source, turns a failure into a no-network or generic error layout state and reports it with
 * setFail, then re-emits only success values downstream.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Reports failures to the view model's loading state and forwards successful values.
internal suspend fun FlowCollector<InterestedCombineData>.emitInterestedCombine(
    source: Flow<ApiResult<InterestedCombineData>>,
    model: InterestedClassifyViewModel
) {
    // A failure emits nothing and does not stop collection, so later results still flow through.
    source.collect {
        if (it is ApiResult.Failure) {
            val error = it.throwable
            // Only NoNetException selects the no-network state; any other throwable gets the
            // generic error state.
            if (error is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            // setFail runs after the layout state is set, for both kinds of failure.
            model.setFail(error)
        }
        if (it is ApiResult.Success) {
            this.emit(it.value)
        }
    }
}

/**
 * Same handling as emitInterestedCombine, applied to a list of name strings.
 */
internal suspend fun FlowCollector<List<String>>.emitInterestedClassifyNames(
    source: Flow<ApiResult<List<String>>>,
    model: InterestedClassifyViewModel
) {
    source.collect {
        if (it is ApiResult.Failure) {
            val error = it.throwable
            if (error is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            model.setFail(error)
        }
        if (it is ApiResult.Success) {
            this.emit(it.value)
        }
    }
}
