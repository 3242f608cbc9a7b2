/*
 * Relays the repository's move flow for req to the caller's collector, through the model's
 * layout-state and loading wrappers.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackMoveReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.movePackFlow(
    model: WarehousePackViewModel,
    req: JaPackMoveReq
) {
    val flow = with(model) { model.repository.movePackList(req).withLayoutState() }
    emitAll(with(model) { flow.withLoading() })
}
