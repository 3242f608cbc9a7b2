/*
 * Maps each upstream value, whatever its type, to the pack-add request's resource id. Nothing is
 * emitted unless upstream emits, and upstream exceptions pass through unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackPkAddReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddPkToPackMapFlow(private val upstream: Flow<*>, private val req: JaPackPkAddReq) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AddPkToPackMapCollector(collector, req))
    }
}
