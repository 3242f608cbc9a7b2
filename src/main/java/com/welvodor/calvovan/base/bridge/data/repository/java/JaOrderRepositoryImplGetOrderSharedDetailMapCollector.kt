/*
 * Converts each upstream value, cast to JaOrderDetailRes, into a GoodsOrderDetail through the
 * repository's jaOrderDetailRemote2ModuleMap and passes the result downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.flow.FlowCollector

class JaOrderRepositoryImplGetOrderSharedDetailMapCollector<T>(
    private val downstream: FlowCollector<GoodsOrderDetail>,
    private val repository: JaOrderRepositoryImpl
) : FlowCollector<T> {

    /**
     * Any upstream item that is not a JaOrderDetailRes makes the cast throw ClassCastException.
     */
    override suspend fun emit(value: T) =
        downstream.emit(repository.jaOrderDetailRemote2ModuleMap.map(value as JaOrderDetailRes))
}
