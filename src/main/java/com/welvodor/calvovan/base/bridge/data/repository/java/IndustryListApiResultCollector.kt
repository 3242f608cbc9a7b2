/*
 * Adapts a FlowCollector so every upstream value is emitted downstream inside ApiResult.Success,
 * one per value, with any exception left to propagate.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc : 将上游数据包装为 ApiResult.Success 后发送
 */
class IndustryListApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
