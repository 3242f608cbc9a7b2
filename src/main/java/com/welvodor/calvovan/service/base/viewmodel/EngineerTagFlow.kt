/*
 * Forwards the repository's engineer tag list flow, wrapped by withFailure and then withLoading,
 * to the calling collector.
 */
package com.welvodor.calvovan.service.base.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.emitEngineerTags(viewModel: ServerReviewViewModel) {
    emitAll(
        viewModel.withLoading(
            viewModel.withFailure(viewModel.repository.getReviewEngineerTagList())
        )
    )
}
