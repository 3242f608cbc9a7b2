/*
 * Turns a flow of raw network responses for primary classifications into a flow of
 * ServerPrimaryClassify lists, using the repository's mapping once per response.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddFailureMapFlow(
    private val source: Flow<NetworkResponse<List<JaServerPriClassifyRes>>>,
    private val repository: JaServerClassifyRepositoryImpl,
) : Flow<List<ServerPrimaryClassify>> {
    override suspend fun collect(collector: FlowCollector<List<ServerPrimaryClassify>>) {
        // Mapping runs inside the source's collection, so an exception thrown while mapping ends
        // the source's collection too.
        source.collect(AddFailureMapFlowCollector(collector, repository))
    }
}
