/*
 * Adapts a downstream collector of ApiResult.Success to accept plain values, wrapping each emitted
 * value before passing it on.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 *Function: 订单列表分页 ApiResult
 */
class OrderListApiResultCollector<T : Any>(val downstream: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
