/*
 * Removes an id from favourites through the view model's repository and passes the processed flow
 * on to the caller's collector.
 */
package com.welvodor.calvovan.solution.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class RemoveFavoriteTransform(
    private val viewModel: SolutionViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, id: String) {
        val repository = viewModel.repository()
        val dataFlow = repository.removeFromFavorite(id)
        val flow = with(viewModel) { dataFlow.handleResult().withLoading() }
        // Suspends until the wrapped flow completes.
        collector.emitAll(flow)
    }

}
