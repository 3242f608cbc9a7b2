/*
 * Turns a flow of CustomerOrderCount into a flow of ApiResult.Success. Collecting it collects the
 * source through CustomerOrderCountApiResultCollector, so each count is wrapped once and forwarded
 * in order. Exceptions from the source propagate unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerOrderCountApiResultFlow(private val source: Flow<CustomerOrderCount>) : Flow<ApiResult.Success<out CustomerOrderCount>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<out CustomerOrderCount>>) {
        val wrappedCollector: FlowCollector<CustomerOrderCount> =
            CustomerOrderCountApiResultCollector<CustomerOrderCount>(
                collector
            )
        source.collect(wrappedCollector)
    }
}
