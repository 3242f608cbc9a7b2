package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unconstrained because the incoming value is discarded and never reaches downstream.
 */
class BatchAddPkMapCollector<T>(
    private val downstream: FlowCollector<String>,
    private val req: JaPkAddReq,
) : FlowCollector<T> {

    // Every upstream value is mapped to the request's resource id
    override suspend fun emit(value: T) {
        downstream.emit(req.resourceId)
    }
}
