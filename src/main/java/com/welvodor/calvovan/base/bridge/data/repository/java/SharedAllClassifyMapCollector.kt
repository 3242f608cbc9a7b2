/*
 * Converts network responses into parts primary classify lists within a flow chain. Each response
 * goes through the repository's mapPartsPrimaryClassifyList, and exactly one list is emitted per
 * response.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/** Maps each network response to the parts primary classify list before passing it on. */
internal class SharedAllClassifyMapCollector<T>(
    private val collector: FlowCollector<List<ServerPrimaryClassify>>,
    private val repository: JaServerClassifyRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values arriving from SharedAllClassifyMapFlow are already typed as NetworkResponse, so
        // the cast holds there. Because of erasure, only the outer type is checked.
        val response = value as NetworkResponse<List<JaServerPriClassifyRes>>
        val result = repository.mapPartsPrimaryClassifyList(response)
        collector.emit(result)
    }
}
