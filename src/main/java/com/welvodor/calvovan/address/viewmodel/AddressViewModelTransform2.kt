/*
 * Adapts a flow of string results into a flow of plain strings, routing each result through a
 * collector that updates the view model on failure.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressViewModelTransform2(
    private val upstream: Flow<ApiResult<String>>,
    private val model: AddressViewModel
) {
    suspend fun invoke(collector: FlowCollector<String>) {
        upstream.collect(AddressViewModelTransform2Collector(collector, model))
    }
}
