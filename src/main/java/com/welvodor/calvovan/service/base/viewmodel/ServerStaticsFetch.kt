/*
 * Fetches review statistics for the server with the given id and relays them to the calling
 * collector, wrapped first in layout-state handling and then in loading handling.
 */
package com.welvodor.calvovan.service.base.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ServerStaticsFetch(private val viewModel: ServerReviewViewModel) {
    suspend operator fun FlowCollector<ApiResult<*>>.invoke(id: String) =
        emitAll(
            viewModel.withLoading(
                viewModel.withLayoutState(
                    viewModel.repository.getReviewServerStatistics(id)
                )
            )
        )
}
