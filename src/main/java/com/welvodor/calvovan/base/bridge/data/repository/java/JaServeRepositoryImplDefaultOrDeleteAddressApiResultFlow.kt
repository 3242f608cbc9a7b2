/*
 * Adapts a String flow into a flow of ApiResult.Success values, wrapping each item as it is
 * emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaServeRepositoryImplDefaultOrDeleteAddressApiResultFlow(val it: Flow<String>) : Flow<ApiResult.Success<String>> {
    public override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        // Collection is cold, so nothing runs until a downstream collect call.
        it.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                collector.emit(ApiResult.Success(value))
            }
        })
    }
}
