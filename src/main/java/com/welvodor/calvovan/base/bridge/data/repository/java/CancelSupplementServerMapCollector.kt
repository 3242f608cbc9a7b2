/*
 * Replaces whatever value arrives with the request's replenishId, so the payload is dropped and
 * only the id goes downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCancelSupplementServerReq
import kotlinx.coroutines.flow.FlowCollector

class CancelSupplementServerMapCollector(
    private val collector: FlowCollector<String>,
    private val req: JaCancelSupplementServerReq,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(req.replenishId)
    }
}
