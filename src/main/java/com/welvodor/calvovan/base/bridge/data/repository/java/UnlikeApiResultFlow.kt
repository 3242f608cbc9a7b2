/*
 * Exposes an Int result flow as ApiResult.Success values, starting a fresh upstream collection
 * through UnlikeApiResultCollector on each collect call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnlikeApiResultFlow(
    private val upstream: Flow<Int>,
) : Flow<ApiResult.Success<Int>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Int>>) {
        upstream.collect(UnlikeApiResultCollector(collector))
    }
}
