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
    /**
     * The upstream runs only when this is collected, with a fresh mapping collector each time.
     */
    override suspend fun collect(collector: FlowCollector<List<ServerPrimaryClassify>>) {
        upstream.collect(
            SharedAllClassifyMapCollector(
                collector,
                repository,
            ),
        )
    }
}
