/*
 * Sends value to the solution repository's unlike call and re-emits each item, after handleFailure
 * and showLoading, into the collector.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun SolutionViewModel.specialFlatMapLatest5(
    collector: FlowCollector<ApiResult<Any>>,
    value: String
) {
    collector.emitAll(solutionRepository().unlike(value).handleFailure().showLoading())
}
