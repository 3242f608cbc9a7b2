/*
 * Lets a collector of successful ApiResult values receive raw warehouse groups, forwarding each
 * one wrapped, one for one and in order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseGroup
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each warehouse group in a successful [ApiResult].
 */
internal class GetDialogWarehouseListApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<WarehouseGroup>>
) : FlowCollector<WarehouseGroup> {
    /**
     * Suspends until the downstream collector has handled the wrapped value.
     */
    override suspend fun emit(value: WarehouseGroup) {
        return downstream.emit(ApiResult.Success(data = value))
    }
}
