/*
 * Adapts a collector of ApiResult.Success so that plain upstream values can be emitted into it,
 * wrapping each value on the way.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ApiResultSuccessCollector<T> constructor(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(ApiResult.Success(value))
    }
}
