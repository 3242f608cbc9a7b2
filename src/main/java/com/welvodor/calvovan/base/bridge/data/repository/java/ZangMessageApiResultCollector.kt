/*
 * Wraps every emitted value in ApiResult.Success before forwarding it downstream; exceptions from
 * upstream are not converted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class ZangMessageApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
