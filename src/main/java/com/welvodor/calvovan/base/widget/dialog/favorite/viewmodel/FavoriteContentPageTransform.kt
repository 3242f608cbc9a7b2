/*
 * Requests one page of favorite content from the detail view model's repository. It streams the
 * results into the caller's collector, with page start and completion hooks around the request.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Loads one page of favorite content for the given request and forwards the results to the collector.
 */
class FavoriteContentPageTransform(
    private val model: ListViewModel,
    private val viewModel: FavoriteDetailViewModel
) {
    suspend fun run(
        collector: FlowCollector<ApiResult<PageInfo<FavoriteContent>>>,
        req: IPageReq
    ) {
        // Only a JaFavoriteContentListReq works here, and any other IPageReq throws
        // ClassCastException before a request is made.
        val r = req as JaFavoriteContentListReq
        // The start hook gets the uncast req so it can check isRefresh. onCompletion runs on a
        // normal end, an error or a cancellation, so loading is switched off in each case.
        collector.emitAll(
            viewModel.repository
                .getFavoriteContentList(
                    r.userId,
                    r.favId,
                    r.type,
                    r.searchValue,
                    r.pageNum,
                    r.pageSize
                )
                .onStart { FavoriteContentPageStart(model, req).run() }
                .onCompletion { FavoriteContentPageCompletion(model).run() }
        )
    }
}
