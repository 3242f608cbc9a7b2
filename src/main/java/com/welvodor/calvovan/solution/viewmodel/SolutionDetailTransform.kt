/*
 * Streams one solution's detail from the repository into the caller's collector and ties the start
 * and end of collection to the list view model's loading state. The order is onStart, then the
 * repository's results, then onCompletion when the flow ends or fails. handleResult and
 * withLoading are not applied here.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SolutionDetailTransform(
    private val listViewModel: ListViewModel,
    private val viewModel: SolutionViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<ApiResult<SolutionDetail>>,
        it: String
    ) {
        val repository = viewModel.repository()
        val onStart = SolutionDetailOnStart(listViewModel)
        val onCompletion = SolutionDetailOnCompletion(listViewModel)
        val dataFlow = repository.getSolutionDetail(id = it)
            .onStart {
                onStart.invoke(this)
            }
            .onCompletion {
                // Here it is the completion cause, not the id parameter, which this lambda
                // shadows.
                onCompletion.invoke(this, it)
            }
        val flow = dataFlow
        collector.emitAll(flow)
    }

}
