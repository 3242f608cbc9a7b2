/*
 * Collector that wraps each upstream value in ApiResult.Success and hands it to the downstream
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将成功结果封装为 ApiResult.Success
 */
class CloseInterestedClassifyDialogApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T?>>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // Null values are wrapped too, producing Success(null).
        val apiResult = ApiResult.Success(value)
        downstream.emit(apiResult)
    }
}
