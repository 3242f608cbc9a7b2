/*
 * Wraps each JaCreateServerOrderRes from the upstream in ApiResult.Success by collecting the
 * upstream with a CreateServerOrderApiResultFlowCollector. Upstream failures are not turned into a
 * result value and propagate as exceptions from collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 最外层流类：CreateServerOrderApiResultFlow
class CreateServerOrderApiResultFlow(
    private val upstream: Flow<JaCreateServerOrderRes>
) : Flow<ApiResult.Success<JaCreateServerOrderRes>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<JaCreateServerOrderRes>>) {
        upstream.collect(
            CreateServerOrderApiResultFlowCollector(downstream = collector)
        )
    }
}
