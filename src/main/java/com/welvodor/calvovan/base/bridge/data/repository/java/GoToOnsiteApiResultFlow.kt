/*
 * Exposes a flow of onsite status info as a flow of ApiResult.Success by routing each collection
 * through GoToOnsiteApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoToOnsiteApiResultFlow(
    private val upstream: Flow<EngineerOrderStatusInfo>
) : Flow<ApiResult.Success<EngineerOrderStatusInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<EngineerOrderStatusInfo>>) {
        // Upstream exceptions pass through uncaught rather than becoming ApiResult values.
        upstream.collect(GoToOnsiteApiResultCollector(collector))
    }
}
