/*
 * Adapts a collector of ApiResult.Success so that each plain value from upstream is wrapped as a
 * success before it is forwarded.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class SerialProductApiResultCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
