/*
 * Lifts a flow of EngineerOrderStatusInfo into a flow of ApiResult.Success by routing upstream
 * items through a ConfirmOrderApiResultCollector. Upstream exceptions are not caught here, so they
 * reach whoever collects this flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfirmOrderApiResultFlow(
    private val upstream: Flow<EngineerOrderStatusInfo>
) : Flow<ApiResult.Success<EngineerOrderStatusInfo>> {
    override suspend fun collect(
        collector: FlowCollector<ApiResult.Success<EngineerOrderStatusInfo>>
    ) {
        return this.upstream.collect(collector = ConfirmOrderApiResultCollector(downstream = collector))
    }
}
