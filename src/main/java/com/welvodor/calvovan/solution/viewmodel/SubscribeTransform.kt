/*
 * Subscribes to an id through the view model's repository and forwards the processed flow to the
 * caller's collector.
 */
package com.welvodor.calvovan.solution.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SubscribeTransform(
    private val viewModel: SolutionViewModel
) {

    suspend fun invoke(collector: FlowCollector<Any?>, id: String) {
        // The repository is fetched on every call rather than stored.
        val repository = viewModel.repository()
        val dataFlow = repository.subscribe(id)
        val flow = with(viewModel) { dataFlow.handleResult().withLoading() }
        collector.emitAll(flow)
    }

}
