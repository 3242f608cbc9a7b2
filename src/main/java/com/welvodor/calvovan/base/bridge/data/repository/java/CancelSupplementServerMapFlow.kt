/*
 * Maps each value from the untyped upstream to the request's replenishId. An upstream that emits
 * once yields the id once, and an empty upstream yields nothing.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCancelSupplementServerReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** cancelSupplementServer 的 map { req.replenishId } */
class CancelSupplementServerMapFlow(
    private val upstream: Flow<Any?>,
    private val req: JaCancelSupplementServerReq,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CancelSupplementServerMapCollector(collector, req))
    }
}
