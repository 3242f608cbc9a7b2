/*
 * Relays every value of the repository's add-to-warehouse flow for req to the caller's collector.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackAddReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.addPackFlow(
    model: WarehousePackViewModel,
    req: JaPackAddReq
) {
    val flow = with(model) { model.repository.addToWarehouse(req).withLayoutState() }
    // Suspends until the wrapped flow completes.
    emitAll(with(model) { flow.withLoading() })
}
