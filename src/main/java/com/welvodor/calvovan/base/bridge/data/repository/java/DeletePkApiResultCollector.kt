/*
 * Forwards each value downstream wrapped in ApiResult.Success. It builds only Success values and
 * catches nothing.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class DeletePkApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
