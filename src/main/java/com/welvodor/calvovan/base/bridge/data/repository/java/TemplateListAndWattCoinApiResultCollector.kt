/*
 * Adapts an upstream collector to a downstream one by wrapping each emitted value in
 * ApiResult.Success. Values are forwarded one-to-one and in order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * [getTemplateListAndWattCoin] 上游流中数据的承接方，将数据包装为 ApiResult.Success，
 * 并传递给下游流。
 */
class TemplateListAndWattCoinApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is wrapped individually, so an upstream that emits two lists produces two
        // Success results.
        val downstreamValue = ApiResult.Success(value)
        downstream.emit(downstreamValue)
    }
}
