/*
 * Adapts a String flow into a flow of ApiResult.Success by collecting upstream through
 * ChangePkApiResultCollector. Each collect call re-collects upstream, and its errors propagate
 * unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangePkApiResultFlow(
    private val upstream: Flow<String>,
) : Flow<ApiResult.Success<out String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<out String>>) {
        upstream.collect(ChangePkApiResultCollector(collector))
    }
}
