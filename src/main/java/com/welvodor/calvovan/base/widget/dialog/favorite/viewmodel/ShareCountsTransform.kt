/*
 * Unwraps share-count results: successful values, null included, are emitted downstream, while
 * failures set a no-network or error layout state and record the throwable instead of emitting.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Map<String, Long>?>.shareCountsTransform(
    source: Flow<ApiResult<Map<String, Long>?>>,
    model: FavoriteDetailViewModel
) {
    source.collect {
        if (it is ApiResult.Failure) {
            val throwable = it.throwable
            // Only NoNetException maps to the no-network state, and every other error shows the
            // generic error state.
            if (throwable is NoNetException) {
                model.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
            } else {
                model.setLayoutState(LayoutStateType.STATE_ERROR)
            }
            model.setFail(throwable)
        }
        if (it is ApiResult.Success) {
            emit(it.value)
        }
    }
}
