/*
 * Emits star-list results from the user repository into the receiving collector, updating the list
 * status and loading flag around the request. onStart posts a status before the repository flow is
 * collected, choosing it by the refresh flag, and onCompletion clears loading afterward.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.StarInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Emits the star list for [req], updating the list status and loading state of [model].
 */
@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<ApiResult<PageInfo<StarInfo>>>.starListTransform(
    req: IPageReq,
    model: ListViewModel,
    userViewModel: UserViewModel
) {
    // req must be a JaFansListReq; any other IPageReq implementation throws ClassCastException at
    // the cast.
    emitAll(
        (userViewModel.userRepository.getStarList(req as JaFansListReq) as Flow<ApiResult<PageInfo<StarInfo>>>).onStart {
            if (!req.isRefresh) {
                // loading the next page
                model.postStatus(
                    11
                )
            } else {
                model.setLoading(true)
                // refreshing
                model.postStatus(
                    10
                )
            }
        }.onCompletion {
            // onCompletion also runs on failure or cancellation, so loading is reset then too, and
            // it is reset even for next-page loads that never set it.
            model.setLoading(false)
        }
    )
}
