/*
 * Bridges a flow of ApiResult carrying ReviewRoleInfo into a plain ReviewRoleInfo flow, handling
 * failures inside the view model.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

suspend fun ServerReviewViewModel.transformServerRoleInfo(
    upstream: Flow<ApiResult<ReviewRoleInfo>>,
    downstreamCollector: FlowCollector<ReviewRoleInfo>
) {
    // Collection suspends until the upstream completes, so this function returns only then, and
    // each value is handled in arrival order.
    upstream.collect {
        when (it) {
            is ApiResult.Failure -> {
                when (it.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(it.throwable)
            }
            is ApiResult.Success -> {
                // If this emit throws, collection ends and the exception propagates out of this
                // function.
                downstreamCollector.emit(it.value)
            }
        }
    }
}
