/*
 * Wraps each warehouse page from the upstream flow in ApiResult.Success and emits it downstream in
 * order. Upstream exceptions are not caught, so failures reach the collector as thrown errors,
 * never as result values.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WarehouseListApiResultFlow(
    private val upstream: Flow<PageInfo<WareHouse>>
) : Flow<ApiResult.Success<PageInfo<WareHouse>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<WareHouse>>>) {
        upstream.collect(object : FlowCollector<PageInfo<WareHouse>> {
            override suspend fun emit(value: PageInfo<WareHouse>) {
                collector.emit(ApiResult.Success(value))
            }
        })
    }
}
