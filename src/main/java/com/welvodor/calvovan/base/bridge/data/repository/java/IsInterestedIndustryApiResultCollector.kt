/*
 * Wraps every value in ApiResult.Success before forwarding; no failure result is produced, so
 * upstream exceptions propagate unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class IsInterestedIndustryApiResultCollector<T> constructor(
    private val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val wrapped = ApiResult.Success(value)
        downstream.emit(wrapped)
    }
}
