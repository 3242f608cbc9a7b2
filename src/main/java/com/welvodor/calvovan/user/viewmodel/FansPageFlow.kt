/*
 * Builds the fans-list page flow for a list screen and ties the list view model's loading and
 * status signals to each request. The repository's result flow is cast to the page-result type and
 * re-emitted unchanged.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 分页流, 在每次请求的结果流里面 onStart / onCompletion
 */
internal suspend fun FlowCollector<ApiResult<PageInfo<FansInfo>>>.emitFansPage(
    listModel: ListViewModel, model: UserViewModel, req: IPageReq
) {
    // Throws ClassCastException if any other IPageReq type is passed.
    req as JaFansListReq
    val repository = UserViewModel.getUserRepository(model)
    @Suppress("UNCHECKED_CAST")
    val flow = repository.getFansList(req) as Flow<ApiResult<PageInfo<FansInfo>>>
    // onCompletion also runs on error or cancellation, so loading is cleared even when a request
    // fails.
    emitAll(flow.onStart {
        // 刷新: 先显示加载再投递状态 10; 加载更多: 投递状态 11
        if (req.isRefresh) {
            listModel.setLoading(true)
            listModel.postStatus(10)
        } else {
            listModel.postStatus(11)
        }
    }.onCompletion { listModel.setLoading(false) })
}
