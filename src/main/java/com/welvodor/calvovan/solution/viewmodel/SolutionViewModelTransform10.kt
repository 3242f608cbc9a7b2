/*
 * Collects a flow of ApiResult share details through SolutionViewModelTransform10Collector, so
 * successes are re-emitted to the receiving collector and failures only change the model's page
 * state.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareDetailRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JaShareDetailRes<JaIdRes>>.transformShareDetail(
    source: Flow<ApiResult<JaShareDetailRes<JaIdRes>>>,
    model: SolutionViewModel
) {
    source.collect(SolutionViewModelTransform10Collector(this, model))
}
