/*
 * Maps each upstream value through repository.mapServerPrimaryClassifyList and emits the resulting
 * list downstream, one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddFailureMapFlowCollector<T>(
    private val collector: FlowCollector<List<ServerPrimaryClassify>>,
    private val repository: JaServerClassifyRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // At runtime only the NetworkResponse type is checked, because the list's element type is
        // erased, so other element types are not caught here.
        val netRes = value as NetworkResponse<List<JaServerPriClassifyRes>>
        val res = repository.mapServerPrimaryClassifyList(netRes)
        collector.emit(res)
    }
}
