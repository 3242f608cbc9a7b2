/*
 * Wraps each value emitted to it in ApiResult.Success and forwards it to the downstream collector,
 * for use by the shared-order detail flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class OrderSharedDetailApiResultCollector<T : Any>(val downstream: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
