/*
 * Forwards each value downstream wrapped in ApiResult.Success, the same as
 * CreateServerOrderApiResultFlowCollector. It filters nothing and catches nothing.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// 将每个值包装为 ApiResult.Success 后下发
class CreateServerPreOrderApiResultFlowCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
