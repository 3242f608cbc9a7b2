/*
 * Adapts an upstream flow of order count responses into a flow of CustomerOrderCount by wrapping
 * each downstream collector in CustomerOrderCountCollector. The flow is cold: nothing runs until
 * collect is called, and each collect collects upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderCountListRes
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow 操作符：客户订单数量映射。 */
class CustomerOrderCountMapFlow(
    private val upstream: Flow<JaCustomerOrderCountListRes>,
    private val repo: JaUserRepositoryImpl,
) : Flow<CustomerOrderCount> {
    override suspend fun collect(collector: FlowCollector<CustomerOrderCount>) {
        upstream.collect(CustomerOrderCountCollector(collector, repo))
    }
}
