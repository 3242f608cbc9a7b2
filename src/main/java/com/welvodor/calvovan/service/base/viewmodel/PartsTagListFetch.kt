package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The request takes no argument, so any id, null included, fetches the same parts tag list.
 */
class PartsTagListFetch(private val viewModel: ServerReviewViewModel) {
    // The upstream value only triggers a reload; it is not passed on.
    suspend operator fun FlowCollector<ApiResult<*>>.invoke(id: Any?) =
        emitAll(
            viewModel.withLoading(
                viewModel.withLayoutState(
                    viewModel.repository.getReviewPartsTagList()
                )
            )
        )
}
