/*
 * Turns the raw responses from InstallAllOriginFlow into classify lists, using an
 * InstallAllMappingCollector that is built anew around each caller's collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InstallAllMappedFlow(
    private val upstream: InstallAllOriginFlow,
    private val repository: JaServerClassifyRepositoryImpl,
) : Flow<List<ServerPrimaryClassify>> {

    override suspend fun collect(collector: FlowCollector<List<ServerPrimaryClassify>>) {
        val mapping = InstallAllMappingCollector(collector, repository)
        // asFlow builds a new cold flow on each call, so every collect makes its own request.
        upstream.asFlow().collect(mapping)
    }
}
