/*
 * Adapts a collector of ApiResult.Success so that an untyped upstream can feed it, wrapping each
 * value as it arrives.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class CollectUserInfoApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<Any>>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        downstream.emit(ApiResult.Success(value))
    }
}
