/*
 * Ends the list view model's loading state by calling setLoading(false).
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 列表数据结束处理器
 */
class ListTransformErrorHandler(private val viewModel: ListViewModel) {
    /**
     * The parameters match the shape of a Flow onCompletion action, and loading is cleared the
     * same way whether throwable is null or not.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<FavoriteContentGroup>>,
        throwable: Throwable?
    ) {
        viewModel.setLoading(false)
    }
}
