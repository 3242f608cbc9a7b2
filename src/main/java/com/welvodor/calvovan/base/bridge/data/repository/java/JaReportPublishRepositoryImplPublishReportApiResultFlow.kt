/*
 * Turns a flow of strings into a flow of ApiResult.Success values: each collect wraps the
 * downstream collector in the matching collector class and collects the upstream through it,
 * lazily.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JaReportPublishRepositoryImplPublishReportApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        val downstream = JaReportPublishRepositoryImplPublishReportApiResultFlowCollector(collector)
        upstream.collect(downstream)
    }
}
