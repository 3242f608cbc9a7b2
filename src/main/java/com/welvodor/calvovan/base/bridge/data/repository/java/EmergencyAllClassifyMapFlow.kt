/*
 * Wraps a flow of raw emergency classify responses so that it emits mapped classify lists instead.
 * The flow is cold: nothing runs until collect is called. Each upstream emission then produces
 * exactly one downstream emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmergencyAllClassifyMapFlow(
    private val source: Flow<NetworkResponse<List<JaServerPriClassifyRes>>>,
    private val repository: JaServerClassifyRepositoryImpl
) : Flow<List<ServerPrimaryClassify>?> {

    override suspend fun collect(collector: FlowCollector<List<ServerPrimaryClassify>?>) {
        // Collection runs in the caller's coroutine. Each collect call builds a fresh mapping
        // collector, so collecting again runs the source again.
        source.collect(
            EmergencyAllClassifyMapCollector(
                collector,
                repository
            )
        )
    }
}
