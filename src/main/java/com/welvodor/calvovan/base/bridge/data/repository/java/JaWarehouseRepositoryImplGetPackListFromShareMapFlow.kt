/*
 * Wraps an upstream Flow of JaPackPageRes so that each page becomes a PageInfo of WareHousePack.
 * Collecting it collects the upstream and passes every value to a Flow2 collector, which carries
 * pageNum and pageSize along for the conversion.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaWarehouseRepositoryImplGetPackListFromShareMapFlow(
    private val upstream: Flow<JaPackPageRes>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: JaWarehouseRepositoryImpl
) : Flow<PageInfo<WareHousePack>> {
    /**
     * Nothing runs until collect is called, and each call to collect starts the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<WareHousePack>>) {
        upstream.collect(JaWarehouseRepositoryImplGetPackListFromShareMapFlow2(collector, pageNum, pageSize, repository))
    }
}
