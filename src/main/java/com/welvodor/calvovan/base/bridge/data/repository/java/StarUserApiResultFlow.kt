/*
 * Flow that lifts a StarResult flow into ApiResult.Success values by collecting the upstream
 * through StarUserApiResultCollector; upstream exceptions pass straight through, so it never
 * yields a failure result itself.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.StarResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StarUserApiResultFlow(
    private val upstream: Flow<StarResult>
) : Flow<ApiResult.Success<StarResult>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<StarResult>>) {
        upstream.collect(StarUserApiResultCollector(collector))
    }
}
