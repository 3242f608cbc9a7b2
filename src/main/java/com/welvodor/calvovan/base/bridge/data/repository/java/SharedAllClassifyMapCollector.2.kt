package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.calvovan.base.net.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SharedAllClassifyMapCollector(
    private val downstream: FlowCollector<List<ServerPrimaryClassify>>,
    private val repository: JaServerClassifyRepositoryImpl,
) : FlowCollector<NetworkResponse<List<JaServerPriClassifyRes>>> {
    /**
     * Each response becomes exactly one mapped list downstream. Exceptions thrown while mapping
     * propagate to the upstream emitter.
     */
    override suspend fun emit(value: NetworkResponse<List<JaServerPriClassifyRes>>) {
        downstream.emit(repository.mapPartsPrimaryClassifyList(value))
    }
}
