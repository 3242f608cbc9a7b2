package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every upstream value in ApiResult.Success; this collector never emits a failure result.
 */
class ApiResultSuccessCollector<T>(private val unsafeFlow: FlowCollector<ApiResult.Success<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(ApiResult.Success(value))
    }
}
