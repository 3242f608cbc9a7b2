/*
 * Wraps each string from the upstream flow in ApiResult.Success and passes it to the downstream
 * collector in order. Upstream exceptions are not caught, so they propagate to the collector
 * rather than becoming results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MovePackListApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                collector.emit(ApiResult.Success(value))
            }
        })
    }
}
