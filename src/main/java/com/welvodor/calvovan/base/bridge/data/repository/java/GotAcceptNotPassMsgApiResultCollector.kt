/*
 * Forwards every value downstream wrapped in ApiResult.Success; it has no failure branch, so
 * errors travel only as thrown exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将结果包装为 ApiResult.Success
 */
class GotAcceptNotPassMsgApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(ApiResult.Success(value))
    }
}
