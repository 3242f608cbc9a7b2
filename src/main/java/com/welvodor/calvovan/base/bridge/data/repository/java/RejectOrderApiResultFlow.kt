/*
 * Turns a flow of EngineerOrderStatusInfo into a flow of ApiResult.Success by collecting the
 * upstream through RejectOrderApiResultCollector. Nothing is caught here, so upstream exceptions
 * reach the collector's caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RejectOrderApiResultFlow(private val upstream: Flow<EngineerOrderStatusInfo>) :
    Flow<ApiResult.Success<EngineerOrderStatusInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<EngineerOrderStatusInfo>>) {
        upstream.collect(RejectOrderApiResultCollector(collector))
    }
}
