/*
 * Turns a GetShareIdRes flow into a flow of share-id strings. Each collect call collects upstream
 * through the map collector, which takes out the id.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.common.net.response.GetShareIdRes
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaOrderRepositoryImplGetShareIdMapFlow(
    private val upstream: Flow<GetShareIdRes>
) : Flow<String> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(JaOrderRepositoryImplGetShareIdMapCollector(collector))
}
