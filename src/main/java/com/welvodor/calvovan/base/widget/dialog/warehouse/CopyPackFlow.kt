/*
 * Relays the repository's copy-to-warehouse flow for req to the caller's collector.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackCopyReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.copyPackFlow(
    model: WarehousePackViewModel,
    req: JaPackCopyReq
) {
    // withLayoutState is applied first, so withLoading wraps its output.
    val flow = with(model) { model.repository.copyToWarehouse(req).withLayoutState() }
    emitAll(with(model) { flow.withLoading() })
}
