/*
 * Routes ApiResult interested data through SolutionViewModelTransform2Collector: successes are
 * re-emitted to this collector, and failures update page state and report the throwable to the
 * model.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<InterestedCombineData>.transformInterested(
    source: Flow<ApiResult<InterestedCombineData>>,
    model: SolutionViewModel
) {
    source.collect(SolutionViewModelTransform2Collector(this, model))
}
