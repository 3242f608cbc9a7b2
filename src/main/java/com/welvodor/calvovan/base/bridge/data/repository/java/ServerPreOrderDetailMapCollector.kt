/*
 * Maps each JaServerPreOrderDetailRes to a ServerPreOrder with the repository's preorder mapper
 * and emits it downstream, one output per input, within the upstream's own emit call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.FlowCollector

internal class ServerPreOrderDetailMapCollector(
    private val downstream: FlowCollector<ServerPreOrder>,
    private val repository: JaServerOrderRepositoryImpl
) :
    FlowCollector<JaServerPreOrderDetailRes> {

    override suspend fun emit(value: JaServerPreOrderDetailRes) {
        downstream.emit(repository.jaServerPreOrderRemote2ModuleMapper.map(value))
    }
}
