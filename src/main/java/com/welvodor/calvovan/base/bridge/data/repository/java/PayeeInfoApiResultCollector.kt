/*
 * Wraps each value the upstream emits in ApiResult.Success and hands it straight to the downstream
 * collector, so it never produces a failure result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/** 收款账户信息 API 结果转换收集器 */
class PayeeInfoApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
