/*
 * Relays the repository's delete flow for the given id list to the caller, suspending until it
 * completes.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.deletePackFlow(
    model: WarehousePackViewModel,
    list: List<String>
) {
    val flow = with(model) { model.repository.deleteFromWarehouse(list).withLayoutState() }
    emitAll(with(model) { flow.withLoading() })
}
