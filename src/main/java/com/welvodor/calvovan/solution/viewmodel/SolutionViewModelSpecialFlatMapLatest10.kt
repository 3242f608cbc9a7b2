/*
 * Passes value to getSharedSolutionDetail, chains handleFailure and showLoading onto the returned
 * flow, and re-emits each item into the collector.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun SolutionViewModel.specialFlatMapLatest10(
    collector: FlowCollector<ApiResult<Any>>,
    value: String,
) {
    collector.emitAll(shareRepository().getSharedSolutionDetail(value).handleFailure().showLoading())
}
