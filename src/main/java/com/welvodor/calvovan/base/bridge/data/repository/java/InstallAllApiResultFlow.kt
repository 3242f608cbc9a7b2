/*
 * Adapts a flow of classify lists into a flow typed as ApiResult.Success by collecting upstream
 * through an ApiResultSuccessCollector built around the caller's collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InstallAllApiResultFlow(
    private val upstream: Flow<List<ServerPrimaryClassify>>,
) : Flow<ApiResult.Success<List<ServerPrimaryClassify>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ServerPrimaryClassify>>>) {
        val mapping = ApiResultSuccessCollector(collector)
        // Nothing runs until collect is called, and each call collects upstream once more from the
        // start.
        upstream.collect(mapping)
    }
}
