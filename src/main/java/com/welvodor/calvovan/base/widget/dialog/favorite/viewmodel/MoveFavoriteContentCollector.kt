/*
 * Moves favorite content by sending the move request to the view model's repository and emitting
 * the wrapped result flow into the caller's collector.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentMoveReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 数据收集器：移动收藏内容
 */
class MoveFavoriteContentCollector(private val viewModel: FavoriteDetailViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        req: JaFavoriteContentMoveReq
    ) {
        // The repository flow is wrapped by withLayoutState first and withLoading second, and
        // emitAll suspends until that flow completes.
        collector.emitAll(
            with(viewModel) {
                viewModel.repository
                    .moveFavoriteContentList(req)
                    .withLayoutState()
                    .withLoading()
            }
        )
    }
}
