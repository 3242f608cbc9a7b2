/*
 * Wraps each upstream warehouse-and-classify pair in ApiResult.Success and forwards it downstream.
 * No failure result is ever produced, so upstream errors pass through as exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedClassify
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedWarehouse
import kotlinx.coroutines.flow.FlowCollector

//region 共享仓
class SharedWarehouseApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<Pair<SharedWarehouse, List<SharedClassify>>>>
) : FlowCollector<T> {
    /**
     * Type arguments are erased, so at runtime this cast checks only that the value is a Pair.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            ApiResult.Success(
                value as Pair<SharedWarehouse, List<SharedClassify>>
            )
        )
    }
}
