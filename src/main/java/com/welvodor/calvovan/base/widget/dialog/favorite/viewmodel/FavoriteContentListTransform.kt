package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Loads the shared favorite content for an id and forwards every result to [run]'s collector,
 * wrapped with the list view model's start and completion handling.
 */
class FavoriteContentListTransform(
    private val model: ListViewModel,
    private val viewModel: FavoriteDetailViewModel
) {
    suspend fun run(
        collector: FlowCollector<ApiResult<FavoriteContentGroup>>,
        id: String
    ) {
        // onStart runs before the repository flow is collected, and onCompletion runs however that
        // flow ends, including on error or cancellation. So the completion handling is not skipped
        // when loading fails.
        collector.emitAll(
            viewModel.repository
                .getSharedFavoriteContentList(id)
                .onStart { FavoriteContentListMap(model).run() }
                .onCompletion { FavoriteContentListError(model).run() }
        )
    }
}
