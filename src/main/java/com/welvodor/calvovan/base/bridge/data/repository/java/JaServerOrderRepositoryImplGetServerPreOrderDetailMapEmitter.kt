/*
 * Converts one pre-order detail response to a ServerPreOrder and emits it to the collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaServerOrderRepositoryImpl.emitMappedServerPreOrderDetail(
    collector: FlowCollector<ServerPreOrder>,
    res: JaServerPreOrderDetailRes
) {
    // The mapper comes from the receiving repository, so each repository instance supplies its own
    // mapping.
    val mapped = jaServerPreOrderRemote2ModuleMapper.map(res)
    collector.emit(mapped)
}
