/*
 * Collects the untyped source flow through AddServerOrderViewModelSpecialInlinedTransform21, so
 * failures set this view model's layout state and success values reach the collector, and returns
 * once the source completes.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CONFLICTING_INHERITED_MEMBERS_WARNING", "UNCHECKED_CAST")
@JvmName("AddServerOrderViewModelSpecialInlinedTransform2")
private suspend fun AddServerOrderViewModel.specialInlinedTransform2(
	source: Flow<*>,
	collector: FlowCollector<Any?>
) {
	source.collect(AddServerOrderViewModelSpecialInlinedTransform21(collector,
		this@specialInlinedTransform2))
}
