/*
 * Adapts a flow of address-list results into a flow of plain address lists. Each collected result
 * passes through a collector that also drives the view model's layout state.
 */
package com.welvodor.calvovan.address.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressViewModelTransform1(
    private val upstream: Flow<ApiResult<List<ContactAddress>>>,
    private val model: AddressViewModel
) {
    suspend fun invoke(collector: FlowCollector<List<ContactAddress>>) {
        // Suspends until the upstream flow completes, and each value is unwrapped before it
        // reaches collector.
        upstream.collect(AddressViewModelTransform1Collector(collector, model))
    }
}
