/*
 * Wraps each value emitted to this collector in ApiResult.Success and forwards it to the
 * downstream collector, so the result type matches.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对账红点的结果收集器。
 */
class HasStatementRedDotApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
