/*
 * Wraps a flow of raw failure classify responses so that each response is mapped into a nullable
 * classify list before it reaches the collector. The flow is cold and does work only on collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FailureAllClassifyMapFlow(
    private val source: Flow<NetworkResponse<List<JaServerPriClassifyRes>>>,
    private val repository: JaServerClassifyRepositoryImpl
) : Flow<List<ServerPrimaryClassify>?> {

    override suspend fun collect(collector: FlowCollector<List<ServerPrimaryClassify>?>) {
        // A new mapping collector per collect call keeps no state between collections. Only the
        // repository is shared across them.
        source.collect(
            FailureAllClassifyMapCollector(
                collector,
                repository
            )
        )
    }
}
