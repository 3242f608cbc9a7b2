/*
 * Exposes a warehouse-group flow as a flow of successful ApiResult values. Each collect call
 * starts a fresh collection of the source through a new wrapping collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetDialogWarehouseListApiResultFlow(
    private val source: Flow<WarehouseGroup>
) : Flow<ApiResult.Success<WarehouseGroup>> {
    /**
     * Exceptions thrown by the source reach the caller unwrapped rather than as results.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<WarehouseGroup>>) =
        source.collect(GetDialogWarehouseListApiResultCollector(collector))
}
