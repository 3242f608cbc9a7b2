/*
 * Relays the repository's clear flow for packagingId to the caller, wrapped by the model's
 * layout-state and then loading operators.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.clearPackFlow(
    model: WarehousePackViewModel,
    packagingId: String
) {
    val flow = with(model) { model.repository.clearPackList(packagingId).withLayoutState() }
    emitAll(with(model) { flow.withLoading() })
}
