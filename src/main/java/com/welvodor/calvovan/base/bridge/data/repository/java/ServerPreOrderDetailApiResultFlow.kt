/*
 * Wraps every pre-order from upstream in a success result as it passes through; no value is
 * dropped or reordered, and this flow produces only success results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every server pre-order from [upstream] in [ApiResult.Success].
 */
 class ServerPreOrderDetailApiResultFlow(
    private val upstream: Flow<ServerPreOrder>
) : Flow<ApiResult.Success<ServerPreOrder>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<ServerPreOrder>>) {
        upstream.collect(ServerPreOrderDetailApiResultCollector(collector))
    }
}
