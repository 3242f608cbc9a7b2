/*
 * A collector that converts each raw page response into a PageInfo of CustomerOrderItem and
 * forwards it downstream. JaPageInfoMapper.convertPageInfo receives the stored request, the page
 * and a mapper that converts each item through the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import kotlinx.coroutines.flow.FlowCollector

class CustomerOrderListPageInfoCollector<T>(
    private val collector: FlowCollector<PageInfo<CustomerOrderItem>>,
    private val req: JaCustomerOrderListReq,
    private val repository: JaServeRepositoryImpl) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Precondition: upstream must emit JaPageRes values, because the cast is not checked
        // against the element type at runtime. A new mapper lambda is built for every page.
        val result = JaPageInfoMapper.convertPageInfo(
            req,
            value as JaPageRes<JaServerCustomerOrderRes>,
            CustomerOrderListMapperLambda(repository)
        )
        collector.emit(result)
    }
}
