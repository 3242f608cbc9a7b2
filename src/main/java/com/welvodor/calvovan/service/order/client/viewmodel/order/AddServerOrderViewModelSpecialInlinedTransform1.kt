/*
 * Collects the untyped source flow, handing each element to an
 * AddServerOrderViewModelSpecialInlinedTransform11 built from the string collector and this view
 * model, and returns when the source completes.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CONFLICTING_INHERITED_MEMBERS_WARNING", "UNCHECKED_CAST")
@JvmName("AddServerOrderViewModelSpecialInlinedTransform1")
private suspend fun AddServerOrderViewModel.specialInlinedTransform1(
	source: Flow<*>,
	collector: FlowCollector<String>
) {
	source.collect(AddServerOrderViewModelSpecialInlinedTransform11(collector,
		this@specialInlinedTransform1))
}
