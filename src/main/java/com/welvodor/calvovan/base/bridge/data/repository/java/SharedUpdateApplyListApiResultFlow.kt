/*
 * Lifts a flow of SharedApplyInfo pages into ApiResult.Success values by collecting the upstream
 * through SharedUpdateApplyListApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.shared.SharedApplyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedUpdateApplyListApiResultFlow(
    private val upstream: Flow<PageInfo<SharedApplyInfo>>,
) : Flow<ApiResult.Success<PageInfo<SharedApplyInfo>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<SharedApplyInfo>>>) {
        // The type argument T is inferred as PageInfo<SharedApplyInfo> from the downstream
        // collector.
        upstream.collect(SharedUpdateApplyListApiResultCollector(collector))
    }
}
