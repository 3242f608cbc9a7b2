/*
 * Wraps an upstream flow of possibly null JaExpectTimeListRes values so that collecting it
 * delivers each one as a ServerDay list through the map collector, with one downstream emission
 * per upstream value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExpectTimeListRes
import com.welvodor.calvovan.base.bridge.module.serve.ServerDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JaServerOrderRepositoryImplGetExpectTimeListMapFlow(
    private val upstream: Flow<JaExpectTimeListRes?>
) : Flow<List<ServerDay>> {

    override suspend fun collect(collector: FlowCollector<List<ServerDay>>) {
        return upstream.collect(
            JaServerOrderRepositoryImplGetExpectTimeListMapCollector(
                collector
            )
        )
    }
}
