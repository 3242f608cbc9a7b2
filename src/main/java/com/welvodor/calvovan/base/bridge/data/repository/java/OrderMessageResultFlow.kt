/*
 * Turns an upstream flow of order message lists into a flow of ApiResult.Success. Collecting it
 * collects the upstream through OrderMessageResultCollector, so errors still surface as
 * exceptions, not as results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.serve.OrderMessageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 工单消息成功封装 flow。
 */
internal class OrderMessageResultFlow(
    private val upstream: Flow<List<OrderMessageData>>
) : Flow<ApiResult.Success<List<OrderMessageData>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<OrderMessageData>>>) {
        upstream.collect(OrderMessageResultCollector(collector))
    }
}
