/*
 * Wraps every value it receives in ApiResult.Success and passes it on, so downstream only sees the
 * success case from this collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 去上门：将结果包装为 ApiResult.Success
 */
class GoToOnsiteApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(ApiResult.Success(value))
    }
}
