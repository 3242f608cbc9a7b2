/*
 * Adapts a collector so each value it receives is passed downstream wrapped in ApiResult.Success,
 * in the same order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将修改行业名称的每个结果包装为 ApiResult.Success。
 * Wraps every modifyIndustryName result in ApiResult.Success.
 */
internal class ModifyIndustryNameApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    /**
     * Suspends until downstream has taken the wrapped value, so any exception downstream reaches
     * the upstream emitter.
     */
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
