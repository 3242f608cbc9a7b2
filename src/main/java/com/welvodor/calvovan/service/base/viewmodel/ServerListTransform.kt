/*
 * Unwraps an upstream flow of ApiResult lists of ReviewTag for the view model. A success passes
 * its list to the downstream collector unchanged, while a failure is absorbed into layout state
 * and handed to setFail instead of reaching downstream.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

suspend fun ServerReviewViewModel.transformServerList(
    upstream: Flow<ApiResult<List<ReviewTag>>>,
    downstreamCollector: FlowCollector<List<ReviewTag>>
) {
    upstream.collect {
        when (it) {
            is ApiResult.Failure -> {
                when (it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // setFail runs after the layout state is chosen, for both the no-network and the
                // generic failure case.
                setFail(it.throwable)
            }
            is ApiResult.Success -> {
                downstreamCollector.emit(it.value)
            }
        }
    }
}
