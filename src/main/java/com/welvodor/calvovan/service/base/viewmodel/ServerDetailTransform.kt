/*
 * Relays each successful String result from an upstream ApiResult flow to the downstream
 * collector; a failure emits nothing and instead updates the view model's layout state and calls
 * setFail.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

suspend fun ServerReviewViewModel.transformServerDetail(
    upstream: Flow<ApiResult<String>>,
    downstreamCollector: FlowCollector<String>
) {
    upstream.collect {
        when (it) {
            is ApiResult.Failure -> {
                // A NoNetException selects the no-network layout, and every other throwable falls
                // back to the generic error layout.
                when (it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            is ApiResult.Success -> {
                downstreamCollector.emit(it.value)
            }
        }
    }
}
