/*
 * Exposes an upstream flow of Pair<SharedWarehouse, List<SharedClassify>> as a flow of
 * ApiResult.Success values by routing each emission through SharedWarehouseApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedWarehouseApiResultFlow(private val upstream: Flow<Pair<SharedWarehouse, List<SharedClassify>>>) :
    Flow<ApiResult.Success<Pair<SharedWarehouse, List<SharedClassify>>>> {
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<Pair<SharedWarehouse, List<SharedClassify>>>>
    ) {
        // A new collector is built for each collect call, so every collection of this flow
        // collects upstream again from the start.
        upstream.collect(SharedWarehouseApiResultCollector(collector))
    }
}
