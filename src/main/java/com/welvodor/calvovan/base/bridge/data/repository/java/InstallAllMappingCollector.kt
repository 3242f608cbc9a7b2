/*
 * Converts each network response it receives into a classify list through the repository's
 * mapServerPrimaryClassifyList and passes the result on, one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class InstallAllMappingCollector(
    private val collector: FlowCollector<List<ServerPrimaryClassify>>,
    private val repository: JaServerClassifyRepositoryImpl,
) : FlowCollector<NetworkResponse<List<JaServerPriClassifyRes>>> {

    override suspend fun emit(value: NetworkResponse<List<JaServerPriClassifyRes>>) {
        // If mapping throws, the exception escapes emit and ends the upstream collect; whatever
        // list is returned, empty included, is forwarded unchanged.
        val mapped = repository.mapServerPrimaryClassifyList(value)
        collector.emit(mapped)
    }
}
