/*
 * Forwards every ApiResult of the solution repository's getSolutionTabs flow into the caller's
 * collector, suspending until that flow completes.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun SolutionViewModel.specialFlatMapLatest1(
    collector: FlowCollector<ApiResult<out List<SolutionTypeEntity>>>,
    value: String
) {
    // layoutState(1) is handed to onLoadingStart as its callback.
    collector.emitAll(solutionRepository().getSolutionTabs().onLoadingStart { layoutState(1) })
}
