/*
 * Wraps a flow of API results for the solution type list. Each collection passes every result
 * through a new collector that sets page state and forwards successful lists.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source results through [SolutionTypeTransformCollector].
 */
internal class SolutionTypeTransform(
    private val source: Flow<ApiResult<List<SolutionTypeEntity>>>,
    private val viewModel: SolutionViewModel
) {
    suspend fun collectTo(collector: FlowCollector<List<SolutionTypeEntity>>) {
        source.collect(SolutionTypeTransformCollector(collector, viewModel))
    }
}
