/*
 * Lifts a string flow into a flow of success results by collecting upstream through the wrapping
 * collector. Upstream errors still propagate as exceptions rather than as results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelSupplementServerApiResultFlow(
    private val upstream: Flow<String>,
) : Flow<ApiResult.Success<String>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(CancelSupplementServerApiResultCollector(collector))
    }
}
