/*
 * Cold flow of ServerCartDetail built on a flow of raw cart responses. Each collect starts a fresh
 * upstream collection through AddOrUpdateToWarehouseMapCollector, so mapping and cart deletion run
 * once per response, per collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.calvovan.base.bridge.module.service.cart.ServerCartDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddOrUpdateToWarehouseMapFlow(
    private val upstream: Flow<JaServerCartDetailRes>,
    private val repository: JaFenveNiaRepositoryImpl,
    private val cartType: Int,
) : Flow<ServerCartDetail> {
    override suspend fun collect(collector: FlowCollector<ServerCartDetail>) {
        upstream.collect( AddOrUpdateToWarehouseMapCollector(collector,repository,cartType) )
    }
}
