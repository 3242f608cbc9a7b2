/*
 * Turns an upstream flow of raw engineer order pages into a flow of PageInfo<ServeOrder>.
 * Collecting it collects the upstream, and each page is converted through
 * EngineerOrderListMapCollector before it reaches the downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaEngineerOrderRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.serve.EngineerOrderData
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 工程师订单分页映射 flow。
 */
internal class EngineerOrderListMapFlow(
    private val upstream: Flow<JaPageRes<EngineerOrderData>>,
    private val request: JaEngineerOrderRequest,
    private val repository: JaServeHomeRepositoryImpl
) : Flow<PageInfo<ServeOrder>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<ServeOrder>>) {
        // Nothing here catches exceptions, so failures from upstream or from conversion reach the
        // caller of collect.
        upstream.collect(EngineerOrderListMapCollector(collector, request, repository))
    }
}
