/*
 * Adapts a collector of ApiResult.Success values into a plain collector: each emitted value is
 * wrapped in ApiResult.Success and forwarded downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class JaServerOrderRepositoryImplGetExpectTimeListApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        val apiresutl = ApiResult.Success(value)
        return downstream.emit(apiresutl)
    }
}
