/*
 * Replaces every value of an upstream flow with the request's resource id. Upstream is collected
 * only when this flow is collected, and each upstream emission yields one id.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddPkMapFlow(
    private val upstream: Flow<*>,
    private val req: JaPkAddReq
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AddPkMapCollector(collector, req))
    }
}
