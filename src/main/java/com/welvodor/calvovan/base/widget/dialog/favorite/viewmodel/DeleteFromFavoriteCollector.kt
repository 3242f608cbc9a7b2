/*
 * Removes the listed ids from favorites through the repository and streams the result, wrapped by
 * withLayoutState and then withLoading, into the caller's collector.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 移出收藏数据收集器
 */
class DeleteFromFavoriteCollector(private val viewModel: FavoriteDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, ids: List<String>) {
        collector.emitAll(
            with(viewModel) {
                // withLoading is applied last, so it wraps the flow that withLayoutState returned.
                viewModel.repository
                    .deleteFromFavorite(ids)
                    .withLayoutState()
                    .withLoading()
            }
        )
    }
}
