/*
 * Maps each customer order count response from upstream into a local CustomerOrderCount and passes
 * the result on to the wrapped downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderCountListRes
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount
import kotlinx.coroutines.flow.FlowCollector

/** Flow 操作符：客户订单数量列表结果映射。 */
class CustomerOrderCountCollector(
    private val collector: FlowCollector<CustomerOrderCount>,
    private val repo: JaUserRepositoryImpl,
) : FlowCollector<JaCustomerOrderCountListRes> {
    override suspend fun emit(value: JaCustomerOrderCountListRes) {
        // Only value.list is mapped, so other fields of the response are dropped. An exception
        // from the mapper propagates to whoever is collecting the flow.
        collector.emit(repo.jaCustomerOrderCountRemote2LocalMapper.map(value.list))
    }
}
