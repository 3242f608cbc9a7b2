/*
 * Sends an add-to-favorite request through the view model's repository and re-emits every value of
 * the resulting flow into the caller's collector, after withLayoutState and then withLoading have
 * wrapped it.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentAddReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 加入收藏数据收集器
 */
class AddToFavoriteCollector(private val viewModel: FavoriteDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, req: JaFavoriteContentAddReq) {
        // emitAll collects the whole wrapped flow, so invoke returns only once that flow
        // completes.
        collector.emitAll(
            with(viewModel) {
                viewModel.repository
                    .addToFavorite(req)
                    .withLayoutState()
                    .withLoading()
            }
        )
    }
}
