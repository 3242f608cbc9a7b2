/*
 * Presents a Flow<Long> as a flow of ApiResult.Success. Each collect collects the upstream once
 * and wraps every value, while upstream exceptions pass through unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CancelZanVideoApiResultFlow(
    private val upstream: Flow<Long>,
) : Flow<ApiResult.Success<Long>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Long>>) =
        upstream.collect(CancelZanVideoApiResultCollector(collector))
}
