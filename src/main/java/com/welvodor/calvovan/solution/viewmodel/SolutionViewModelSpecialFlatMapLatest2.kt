/*
 * Re-emits every item of the interest repository's getInterestedIndustryClassifyList flow into the
 * caller's collector, with handleFailure and showLoading chained on first.
 */
package com.welvodor.calvovan.solution.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun SolutionViewModel.specialFlatMapLatest2(
    collector: FlowCollector<ApiResult<Any>>,
    value: String
) {
    collector.emitAll(
        interestRepository().getInterestedIndustryClassifyList().handleFailure().showLoading()
    )
}
