/*
 * Wraps every value from the upstream flow in ApiResult.Success and emits it downstream unchanged
 * otherwise. This stage never produces a failure result itself.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class JaServerClassifyRepositoryImplSearchPartsSerialListAsApiResultCollector<T>(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(
            ApiResult.Success(
                value
            )
        )
    }
}
