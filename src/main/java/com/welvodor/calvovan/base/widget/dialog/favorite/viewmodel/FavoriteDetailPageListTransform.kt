/*
 * Forwards the repository's shared favorite-content page flow into the caller's collector after
 * logging the request, setting list status and loading as collection starts and clearing loading
 * if the flow fails.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

/**
 * 统一获取分页列表数据
 */
internal suspend inline fun FlowCollector<ApiResult<PageInfo<FavoriteContent>>>.pageListTransform(
    req: IPageReq,
    listModel: ListViewModel,
    viewModel: FavoriteDetailViewModel
) {
    // The cast throws ClassCastException for any other IPageReq, so callers must pass this request
    // type.
    req as JaFavoriteContentListReq
    LogUtils.i("获取装备包列表接口入参：${ResponseFormatter.jsonFormatterAny(req)}")
    emitAll(viewModel.repository.getFavoriteContentListFromShare(
        req.userId, req.favId,
        req.shareId.orEmpty(), req.type,
        req.searchValue,
        req.pageNum, req.pageSize
    )
        .onStart {
            // A refresh posts status 10 and turns loading on, while a next-page load posts status
            // 11 only.
            if (!req.isRefresh) {
                listModel.postStatus(11)
            } else {
                listModel.setLoading(true)
                listModel.postStatus(10)
            }
        }.catch {
            // The error is swallowed: nothing reaches the collector, and only loading is cleared.
            listModel.setLoading(false)
        })
}
