/*
 * On each collect, this flow collects upstream through ModifyJobNameApiResultCollector; upstream
 * exceptions pass through unchanged instead of becoming an ApiResult.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyJobNameApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(ModifyJobNameApiResultCollector(collector))
    }
}
