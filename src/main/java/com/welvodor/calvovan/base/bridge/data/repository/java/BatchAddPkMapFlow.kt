/*
 * Wraps a String flow so that each upstream value is replaced by the request's resourceId. Every
 * collect call collects upstream afresh.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatchAddPkMapFlow(
    private val upstream: Flow<String>,
    private val req: JaPkAddReq,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(BatchAddPkMapCollector(collector, req))
    }
}
