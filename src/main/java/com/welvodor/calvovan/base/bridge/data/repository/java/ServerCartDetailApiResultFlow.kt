/*
 * Wraps each mapped cart detail in a success result without changing their order or count; nothing
 * is emitted until collect is called, which collects upstream through a wrapping collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every server cart detail from [upstream] in [ApiResult.Success].
 */
class ServerCartDetailApiResultFlow(
    private val upstream: Flow<ServerCartDetail>
) : Flow<ApiResult.Success<ServerCartDetail>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<ServerCartDetail>>) {
        upstream.collect(ServerCartDetailApiResultCollector(collector))
    }
}
