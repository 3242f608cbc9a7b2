/*
 * Turns each upstream list of HighRiskServer into ApiResult.Success and re-emits it as it arrives.
 * Upstream exceptions are not caught here, so they reach the collector's caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.HighRiskServer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** ApiResult.Success 包装 */
class JaHighRiskServerListApiResultFlow(
    private val upstream: Flow<List<HighRiskServer>>
) : Flow<ApiResult.Success<List<HighRiskServer>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<HighRiskServer>>>) {
        upstream.collect { collector.emit(ApiResult.Success(it)) }
    }
}
