/*
 * Maps each JaOrderDetailRes to GoodsOrderDetail with the repository's
 * jaOrderDetailRemote2ModuleMap and emits the result downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.flow.FlowCollector

class GetOrderDetailMapCollector(
    private val downstream: FlowCollector<GoodsOrderDetail>,
    private val repository: JaOrderRepositoryImpl
) : FlowCollector<JaOrderDetailRes> {

    override suspend fun emit(value: JaOrderDetailRes) {
        // The mapper is read from the repository on each emit rather than held by this collector.
        val map = repository.jaOrderDetailRemote2ModuleMap
        val detail = map.map(value)
        downstream.emit(detail)
    }
}
