/*
 * Wraps a String flow so that each source value reaches the collector as the request's name,
 * through NameCollector. The source runs again on every collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NameFlow(
    private val source: Flow<String>,
    private val req: JaWarehouseUpdateReq,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NameCollector(collector, req))
    }
}
