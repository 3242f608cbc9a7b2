/*
 * Wraps each value it receives in ApiResult.Success and forwards it to downstream, one emission
 * per value, with no error handling of its own.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ReviewCustomerTagApiResultCollector<T>(
    val downstream: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ApiResult.Success(value))
    }
}
