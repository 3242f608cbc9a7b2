/*
 * Calls getSolutionDetail with value and forwards each ApiResult<SolutionDetail> to the collector,
 * suspending until that flow ends.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun SolutionViewModel.specialFlatMapLatest3(
    collector: FlowCollector<ApiResult<SolutionDetail>>,
    value: String
) {
    // layoutState(1) is handed to onLoadingStart as its callback.
    collector.emitAll(solutionRepository().getSolutionDetail(value).onLoadingStart { layoutState(1) })
}
