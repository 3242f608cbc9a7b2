/*
 * Adapts a flow of PageInfo pages of CustomerOrderItem into a flow of ApiResult.Success results,
 * using CustomerOrderListApiResultCollector to wrap each page.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerOrderListApiResultFlow(
    private val upstream: Flow<PageInfo<CustomerOrderItem>>) :
    Flow<ApiResult.Success<PageInfo<CustomerOrderItem>>> {

    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<PageInfo<CustomerOrderItem>>>,
    ) {
        // Each collect call collects upstream again. No exception is caught here, so upstream
        // failures propagate out of collect.
        upstream.collect(
            CustomerOrderListApiResultCollector(collector)
        )
    }
}
