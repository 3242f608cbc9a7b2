/*
 * Adds shared content to favorites through the repository, then re-emits that flow, wrapped by
 * withLayoutState and withLoading, into the given collector.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaShareAddToFavoriteReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 分享入收藏数据收集器
 */
class ShareAddToFavoriteCollector(private val viewModel: FavoriteDetailViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        req: JaShareAddToFavoriteReq
    ) {
        collector.emitAll(
            with(viewModel) {
                // The chain runs with the view model as receiver, and withLoading wraps the flow
                // that withLayoutState has already wrapped.
                viewModel.repository
                    .shareAddToFavorite(req)
                    .withLayoutState()
                    .withLoading()
            }
        )
    }
}
