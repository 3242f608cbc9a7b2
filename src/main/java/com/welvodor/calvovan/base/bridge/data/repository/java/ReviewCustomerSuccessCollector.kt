/*
 * Wraps each value from an upstream flow in ApiResult.Success before passing it to the downstream
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 客户评审成功包装收集器
 * 将结果包装为ApiResult.Success
 */
internal class ReviewCustomerSuccessCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    /**
     * Emits one wrapped value per upstream value, so errors never pass through here.
     */
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
