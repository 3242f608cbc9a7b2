/*
 * Converts raw network responses into primary classify lists within a flow chain. The conversion
 * is done by the repository's mapServerPrimaryClassifyList, giving one list per response.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/** Maps each network response to the server primary classify list before passing it on. */
internal class InstallAllClassifyMapCollector<T>(
    private val collector: FlowCollector<List<ServerPrimaryClassify>>,
    private val repository: JaServerClassifyRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only NetworkResponse itself is checked at runtime because generic arguments are erased;
        // any other value type throws ClassCastException and ends collection.
        val response = value as NetworkResponse<List<JaServerPriClassifyRes>>
        val result = repository.mapServerPrimaryClassifyList(response)
        collector.emit(result)
    }
}
