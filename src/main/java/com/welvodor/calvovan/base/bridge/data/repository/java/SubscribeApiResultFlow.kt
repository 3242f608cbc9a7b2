/*
 * Turns the untyped subscribe result flow into a flow of ApiResult.Success values by collecting
 * upstream through SubscribeApiResultCollector each time it is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeApiResultFlow(
    private val upstream: Flow<Any?>,
) : Flow<ApiResult.Success<Any?>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Any?>>) {
        upstream.collect(SubscribeApiResultCollector(collector))
    }
}
