/*
 * Adapts a Flow<Long> into a Flow<ApiResult.Success<Long>>. Each collect call collects upstream
 * anew through a fresh RefreshLookCountCollector, so nothing runs until something collects.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshLookCountFlow(
    private val upstream: Flow<Long>,
) : Flow<ApiResult.Success<Long>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Long>>) {
        upstream.collect(RefreshLookCountCollector(collector))
    }
}
