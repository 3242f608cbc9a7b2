/*
 * Adapts a flow of SharedApplyInfo into a flow of ApiResult.Success values. Each collection
 * collects the upstream once, handing it ApiResultSuccessCollector built around the downstream
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedUpdateApplyDetailApiResultFlow(
    private val upstream: Flow<SharedApplyInfo>,
) : Flow<ApiResult.Success<SharedApplyInfo>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<SharedApplyInfo>>) {
        // Nothing runs until this collect call, and upstream errors propagate unchanged to the
        // caller.
        upstream.collect(ApiResultSuccessCollector(collector))
    }
}
