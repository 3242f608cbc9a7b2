/*
 * Wraps a flow of primary classification lists: each collect call collects upstream once and
 * passes every list on as ApiResult.Success through SharedAllClassifySuccessCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SharedAllClassifySuccessFlow(
    private val upstream: Flow<List<ServerPrimaryClassify>>,
) : Flow<ApiResult.Success<List<ServerPrimaryClassify>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ServerPrimaryClassify>>>) {
        upstream.collect(SharedAllClassifySuccessCollector(collector))
    }
}
