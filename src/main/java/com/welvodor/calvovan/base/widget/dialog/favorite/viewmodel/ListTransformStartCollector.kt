/*
 * Puts the list view model into the loading state and posts status 10, in that order.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 列表数据开始收集处理器
 */
class ListTransformStartCollector(private val viewModel: ListViewModel) {
    /**
     * The signature matches the shape of a Flow onStart action, and nothing is emitted into the
     * collector.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<FavoriteContentGroup>>) {
        viewModel.setLoading(true)
        viewModel.postStatus(10)
    }
}
