/*
 * Applies the parts mapping to a typed stream of classify responses. Collecting it collects the
 * upstream once, sending each response through SharedAllClassifyMapCollector and the repository
 * before the downstream collector sees it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SharedAllClassifyMapFlow(
    private val upstream: Flow<NetworkResponse<List<JaServerPriClassifyRes>>>,
    private val repository: JaServerClassifyRepositoryImpl,
) : Flow<List<ServerPrimaryClassify>> {
    override suspend fun collect(collector: FlowCollector<List<ServerPrimaryClassify>>) {
        upstream.collect(SharedAllClassifyMapCollector(collector, repository))
    }
}
