/*
 * Lets an upstream flow of plain values emit into a collector that expects ApiResult.Success,
 * wrapping each value on the way.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 返回值映射处理(model => ApiResult)-Collector
 *
 */
class DepartureSuggestApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    /**
     * Every value becomes a success; nothing is filtered or turned into an error.
     */
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
