/*
 * Turns the raw responses from OnSiteAllOriginFlow into classify lists, using an
 * OnSiteAllMappingCollector that is built anew around each caller's collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnSiteAllMappedFlow(
    private val upstream: OnSiteAllOriginFlow,
    private val repository: JaServerClassifyRepositoryImpl,
) : Flow<List<ServerPrimaryClassify>> {

    override suspend fun collect(collector: FlowCollector<List<ServerPrimaryClassify>>) {
        val mapping = OnSiteAllMappingCollector(collector, repository)
        // asFlow builds a new cold flow on each call, so every collect makes its own request.
        upstream.asFlow().collect(mapping)
    }
}
