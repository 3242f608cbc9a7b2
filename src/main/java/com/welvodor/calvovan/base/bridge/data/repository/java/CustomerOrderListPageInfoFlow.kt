/*
 * A flow stage that turns page responses of server orders into PageInfo values of
 * CustomerOrderItem. Collecting it collects upstream through a CustomerOrderListPageInfoCollector
 * that holds the same request and repository, so each upstream page yields one converted emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerOrderListPageInfoFlow(
    private val upstream: Flow<JaPageRes<JaServerCustomerOrderRes>>,
    private val req: JaCustomerOrderListReq,
    private val repository: JaServeRepositoryImpl) : Flow<PageInfo<CustomerOrderItem>> {

    override suspend fun collect(collector: FlowCollector<PageInfo<CustomerOrderItem>>) {
        // A new collector is built for each collect call. Exceptions from upstream or from
        // conversion propagate out of collect uncaught.
        upstream.collect(CustomerOrderListPageInfoCollector(collector,req,repository)
        )
    }
}
