/*
 * Presents a flow of classify lists as a flow of ApiResult.Success values by collecting upstream
 * through an OnSiteAllApiResultCollector built for each caller.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnSiteAllApiResultFlow (
    private val upstream: Flow<List<ServerPrimaryClassify>>,
) : Flow<ApiResult.Success<List<ServerPrimaryClassify>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ServerPrimaryClassify>>>) {
        val mapping = OnSiteAllApiResultCollector(collector)
        // Nothing runs until collect is called, and each call collects upstream once more from the
        // start.
        upstream.collect(mapping)
    }
}
