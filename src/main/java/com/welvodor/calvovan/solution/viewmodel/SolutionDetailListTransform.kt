/*
 * Wraps a flow of API results for a solution detail. Each collection passes every result through a
 * new collector that updates list and page state and forwards successful details downstream.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source results through [SolutionDetailListTransformCollector].
 */
internal class SolutionDetailListTransform(
    private val source: Flow<ApiResult<SolutionDetail>>,
    private val model: ListViewModel,
    private val showFail: Boolean,
    private val viewModel: SolutionViewModel
) {
    /**
     * Suspends until the source flow completes or throws.
     */
    suspend fun collectTo(collector: FlowCollector<SolutionDetail>) {
        source.collect(SolutionDetailListTransformCollector(collector, model, showFail, viewModel))
    }
}
