/*
 * Converts each raw cart detail response into the module cart detail before passing it downstream,
 * giving one output for each input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [JaServerCartDetailRes] to a [ServerCartDetail] with the repository's mapper.
 */
class ServerCartDetailMapCollector(
    private val downstream: FlowCollector<ServerCartDetail>,
    private val repository: JaServerOrderRepositoryImpl,
) : FlowCollector<JaServerCartDetailRes> {
    override suspend fun emit(value: JaServerCartDetailRes) {
        // The response's own type is passed as the mapper's first argument, together with the
        // whole response.
        downstream.emit(
            repository.jaServerCartDetailRemote2ModuleMapper.map(value.type, value)
        )
    }
}
