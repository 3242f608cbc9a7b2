/*
 * A function object that maps one server order response to a CustomerOrderItem through the
 * repository's remote-to-local mapper. It serves as the per-item mapper during page conversion.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem

internal class CustomerOrderListMapperLambda (
    private val repository: JaServeRepositoryImpl) :
    (JaServerCustomerOrderRes) -> CustomerOrderItem {

    override fun invoke(it: JaServerCustomerOrderRes): CustomerOrderItem {
        return repository.jaServerCustomerOrderRemote2LocalMapper.map(it)
    }

}
