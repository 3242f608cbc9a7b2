/*
 * Exposes a flow of star pages as a flow of ApiResult.Success values by passing each upstream
 * emission through StarApiResultCollector as it is collected.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StarApiResultFlow(
    private val source: Flow<PageInfo<com.welvodor.calvovan.base.bridge.module.user.StarInfo>>
) : Flow<ApiResult.Success<PageInfo<com.welvodor.calvovan.base.bridge.module.user.StarInfo>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<com.welvodor.calvovan.base.bridge.module.user.StarInfo>>>) {
        // Each collect call collects the source anew, and values reach the caller in source order,
        // already wrapped.
        source.collect(StarApiResultCollector(collector))
    }
}
