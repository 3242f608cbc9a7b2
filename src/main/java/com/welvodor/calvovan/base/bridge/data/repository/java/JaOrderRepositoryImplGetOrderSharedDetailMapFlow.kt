/*
 * Presents a JaOrderDetailRes flow as a flow of GoodsOrderDetail. Each collect call collects the
 * upstream and sends every item through the map collector, which converts the item and emits it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaOrderRepositoryImplGetOrderSharedDetailMapFlow(
    private val upstream: Flow<JaOrderDetailRes>,
    private val repository: JaOrderRepositoryImpl
) : Flow<GoodsOrderDetail> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<GoodsOrderDetail>) =
        upstream.collect(
            JaOrderRepositoryImplGetOrderSharedDetailMapCollector(collector, repository)
        )
}
