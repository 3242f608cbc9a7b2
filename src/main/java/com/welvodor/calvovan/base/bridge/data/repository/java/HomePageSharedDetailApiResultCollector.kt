/*
 * Adapts a FlowCollector so each upstream value is emitted downstream wrapped in
 * ApiResult.Success, one for one, with no error case.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * desc : 将上游数据包装为 ApiResult.Success 后发送
 */
class HomePageSharedDetailApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
