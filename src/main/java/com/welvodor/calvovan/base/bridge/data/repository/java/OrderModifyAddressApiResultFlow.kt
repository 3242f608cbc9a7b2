/*
 * Wraps each Boolean from the upstream flow in ApiResult.Success as it arrives, so this flow emits
 * only success results and lets upstream exceptions reach the collector unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderModifyAddressApiResultFlow(private val upstream: Flow<Boolean>) : Flow<ApiResult.Success<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Boolean>>) {
        upstream.collect { value ->
            collector.emit(ApiResult.Success(value))
        }
    }
}
