/*
 * Clears favorite content for one data type through the repository, wraps that flow with
 * withLayoutState and withLoading, and streams it into the given collector.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 清理收藏数据收集器
 */
class ClearFavoriteContentCollector(private val viewModel: FavoriteDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, dataType: String) {
        // Returns only after the wrapped flow completes.
        collector.emitAll(
            with(viewModel) {
                viewModel.repository
                    .clearFavoriteContentList(dataType)
                    .withLayoutState()
                    .withLoading()
            }
        )
    }
}
