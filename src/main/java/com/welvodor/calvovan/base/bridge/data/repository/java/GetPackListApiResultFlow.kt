/*
 * Presents a flow of warehouse-pack pages as a flow of successful ApiResult values. It collects
 * the source through a new wrapping collector on every collect call, and source exceptions reach
 * the caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetPackListApiResultFlow(
    private val source: Flow<PageInfo<WareHousePack>>
) : Flow<ApiResult.Success<PageInfo<WareHousePack>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<WareHousePack>>>) =
        source.collect(GetPackListApiResultCollector(collector))
}
