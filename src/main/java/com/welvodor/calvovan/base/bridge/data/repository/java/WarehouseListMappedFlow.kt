/*
 * Converts each raw warehouse page from upstream into a PageInfo of WareHouse and emits the
 * results in order. JaPageInfoMapper receives a request rebuilt from pageNum and pageSize, the raw
 * page, and a per-item mapping through the repository's jaWarehouseRemote2ModuleMap.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WarehouseListMappedFlow(
    private val upstream: Flow<JaPageRes<JaWarehouseRes>>,
    private val pageNum: Int,
    private val pageSize: Int,
    private val repository: JaWarehouseRepositoryImpl
) : Flow<PageInfo<WareHouse>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<WareHouse>>) {
        upstream.collect(object : FlowCollector<JaPageRes<JaWarehouseRes>> {
            override suspend fun emit(value: JaPageRes<JaWarehouseRes>) {
                // The paging passed to the mapper comes from this flow's constructor, not from the
                // emitted value, so it is independent of what the upstream actually requested.
                val data = JaPageInfoMapper.convertPageInfo(
                    JaPageReq(pageNum, pageSize),
                    value,
                    { repository.jaWarehouseRemote2ModuleMap.map(it) }
                )
                collector.emit(data)
            }
        })
    }
}
