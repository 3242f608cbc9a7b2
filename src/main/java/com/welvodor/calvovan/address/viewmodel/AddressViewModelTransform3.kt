/*
 * Adapts a flow of review-tag list results into a flow of plain tag lists, routing each result
 * through a collector that updates the view model on failure.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressViewModelTransform3(
    private val upstream: Flow<ApiResult<List<ReviewTag>>>,
    private val model: AddressViewModel
) {
    suspend fun invoke(collector: FlowCollector<List<ReviewTag>>) {
        upstream.collect(AddressViewModelTransform3Collector(collector, model))
    }
}
