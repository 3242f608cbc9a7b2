/*
 * Wraps each upstream value in ApiResult.Success and passes it to the downstream collector, one
 * emission per value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class RefreshLookCountCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
