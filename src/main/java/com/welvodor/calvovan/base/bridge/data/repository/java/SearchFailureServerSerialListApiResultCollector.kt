/*
 * Adapts a downstream collector of ApiResult.Success values so that each plain value emitted to it
 * is passed on wrapped in ApiResult.Success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class SearchFailureServerSerialListApiResultCollector<T : Any>(private val collector: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
