/*
 * Turns a cold flow of primary classify lists into a flow of successes. Each collect call collects
 * the upstream again through a fresh wrapping collector, so errors from upstream are not caught
 * here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.ServerPrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmergencyAllClassifyApiResultFlow(
    private val upstream: Flow<List<ServerPrimaryClassify>>,
) : Flow<ApiResult.Success<List<ServerPrimaryClassify>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<ServerPrimaryClassify>>>) {
        upstream.collect(EmergencyAllClassifyApiResultCollector(collector))
    }
}
