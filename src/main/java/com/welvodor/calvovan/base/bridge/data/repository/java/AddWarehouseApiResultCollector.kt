/*
 * Wraps each value of an addWarehouse stream in ApiResult.Success before passing it downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/** 将addWarehouse数据流的每个值包装为[ApiResult.Success]后发给下游。*/
internal class AddWarehouseApiResultCollector<T>(private val downstream: FlowCollector<ApiResult.Success<T>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val success =  ApiResult.Success(value)
        // Suspends until downstream consumes the value, and any exception thrown downstream
        // propagates back to the upstream emitter.
        downstream.emit(success)
    }

}
