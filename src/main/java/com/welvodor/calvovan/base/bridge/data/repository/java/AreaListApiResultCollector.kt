/*
 * Adapts a collector of ApiResult.Success values so that plain upstream values can be emitted into
 * it, wrapping each value as it passes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

class AreaListApiResultCollector<T>(val downstream: kotlinx.coroutines.flow.FlowCollector<ApiResult.Success<T>>) :
    kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(ApiResult.Success(value))
}
