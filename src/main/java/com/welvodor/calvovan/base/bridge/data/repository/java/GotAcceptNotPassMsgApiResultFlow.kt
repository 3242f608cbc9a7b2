/*
 * Lifts a flow of EngineerOrderStatusInfo into ApiResult.Success values, one per upstream item,
 * using a GotAcceptNotPassMsgApiResultCollector for each collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.EngineerOrderStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GotAcceptNotPassMsgApiResultFlow(
    private val upstream: Flow<EngineerOrderStatusInfo>
) : Flow<ApiResult.Success<EngineerOrderStatusInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<EngineerOrderStatusInfo>>) {
        // Nothing is buffered or caught; emission order and upstream exceptions pass straight
        // through.
        upstream.collect(GotAcceptNotPassMsgApiResultCollector(collector))
    }
}
