/*
 * Wraps each order status model in ApiResult.Success for the downstream collector, so every value
 * passing this stage is reported as a success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.FlowCollector

class CompleteOnsiteApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<EngineerOrderStatusInfo>>,
) : FlowCollector<EngineerOrderStatusInfo> {
    override suspend fun emit(value: EngineerOrderStatusInfo) {
        collector.emit(ApiResult.Success(value))
    }
}
