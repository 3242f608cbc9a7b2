/*
 * Exposes a status-model flow as a flow of success results. Each collect runs upstream through the
 * wrapping collector, and upstream exceptions pass through unwrapped instead of becoming results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompleteOnsiteApiResultFlow(
    private val upstream: Flow<EngineerOrderStatusInfo>,
) : Flow<ApiResult.Success<EngineerOrderStatusInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<EngineerOrderStatusInfo>>) {
        upstream.collect(CompleteOnsiteApiResultCollector(collector))
    }
}
