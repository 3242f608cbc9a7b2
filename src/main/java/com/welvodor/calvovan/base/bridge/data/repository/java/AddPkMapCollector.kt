package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import kotlinx.coroutines.flow.FlowCollector

// Ignores the upstream value and emits the request's resource id instead.
class AddPkMapCollector<T>(
    private val collector: FlowCollector<String>,
    private val req: JaPkAddReq
) : FlowCollector<T> {
    /**
     * Emits req.resourceId once per upstream item, so several upstream items repeat the same id.
     */
    override suspend fun emit(value: T) {
        collector.emit(req.resourceId)
    }
}
