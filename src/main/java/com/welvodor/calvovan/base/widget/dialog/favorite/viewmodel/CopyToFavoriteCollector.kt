/*
 * Copies favorite content by passing the request to the view model's repository, then re-emits the
 * resulting flow, wrapped by withLayoutState and withLoading, into the supplied collector.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentCopyReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 复制到收藏数据收集器
 */
class CopyToFavoriteCollector(private val viewModel: FavoriteDetailViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>, req: JaFavoriteContentCopyReq
    ) {
        // emitAll suspends until the wrapped flow finishes, so invoke does not return while values
        // are still arriving.
        collector.emitAll(
            with(viewModel) {
                viewModel.repository
                    .copyToFavorite(req)
                    .withLayoutState()
                    .withLoading()
            }
        )
    }
}
