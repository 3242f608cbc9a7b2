/*
 * Wraps each String from the upstream in ApiResult.Success via
 * CreateServerPreOrderApiResultFlowCollector. Upstream exceptions are not caught and surface from
 * collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 最外层流类：CreateServerPreOrderApiResultFlow
class CreateServerPreOrderApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(
            CreateServerPreOrderApiResultFlowCollector(downstream = collector)
        )
    }
}
