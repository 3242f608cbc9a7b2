/*
 * Adapts a collector so each value it receives is passed to the downstream collector wrapped in
 * ApiResult.Success, in the same order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将修改公司名称的每个结果包装为 ApiResult.Success。
 * Wraps every modifyCompanyName result in ApiResult.Success.
 */
internal class ModifyCompanyNameApiResultCollector<T>(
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
