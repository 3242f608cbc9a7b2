/*
 * Turns a flow of JaOrderDetailRes into a flow of GoodsOrderDetail; each collect builds a
 * GetOrderDetailMapCollector carrying the repository, so the mapping happens per item.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.calvovan.base.bridge.module.cart.GoodsOrderDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetOrderDetailMap(
    private val upstream: Flow<JaOrderDetailRes>,
    private val repository: JaOrderRepositoryImpl
) : Flow<GoodsOrderDetail> {

    override suspend fun collect(collector: FlowCollector<GoodsOrderDetail>) {
        upstream.collect(GetOrderDetailMapCollector(collector, repository))
    }
}
