/*
 * Unsubscribes an id through the view model's repository, passes the result flow through
 * handleResult and withLoading, then forwards it to the caller's collector.
 */
package com.welvodor.calvovan.solution.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class UnsubscribeTransform(
    private val viewModel: SolutionViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, id: String) {
        val repository = viewModel.repository()
        val dataFlow = repository.unsubscribe(id)
        val flow = with(viewModel) { dataFlow.handleResult().withLoading() }
        collector.emitAll(flow)
    }
}
