package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackPkAddReq
import kotlinx.coroutines.flow.FlowCollector

// Ignores the upstream value and emits the request's resource id instead.
class AddPkToPackMapCollector<T>(
    private val collector: FlowCollector<String>,
    private val req: JaPackPkAddReq
) : FlowCollector<T> {
    /**
     * The upstream value is ignored; each upstream emission becomes one req.resourceId.
     */
    override suspend fun emit(value: T) {
        collector.emit(req.resourceId)
    }
}
