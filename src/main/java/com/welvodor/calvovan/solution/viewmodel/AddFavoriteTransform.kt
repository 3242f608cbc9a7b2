/*
 * Adds an id to favourites through the view model's repository and forwards the resulting flow
 * into the caller's collector.
 */
package com.welvodor.calvovan.solution.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AddFavoriteTransform(
    private val viewModel: SolutionViewModel
)  {

    suspend fun invoke(collector: FlowCollector<Any?>, id: String) {
        val repository = viewModel.repository()
        val dataFlow = repository.addToFavorite(id)
        // with(viewModel) brings both member extensions into scope.
        val flow = with(viewModel) { dataFlow.handleResult().withLoading() }
        collector.emitAll(flow)
    }

}
