/*
 * Runs the upstream flow into a SolutionViewModelTransform5Collector bound to this view model,
 * suspending until the upstream flow completes.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SolutionViewModel.transform5(
    upstream: Flow<ApiResult<*>>,
    collector: FlowCollector<Int?>
) {
    upstream.collect(SolutionViewModelTransform5Collector(collector, this))
}
