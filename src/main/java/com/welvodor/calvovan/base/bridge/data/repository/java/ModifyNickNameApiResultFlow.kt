/*
 * On each collect, subscribes to upstream through ModifyNickNameApiResultCollector, so every
 * string becomes an ApiResult.Success and any upstream exception reaches the caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyNickNameApiResultFlow(
    private val upstream: Flow<String>
) : Flow<ApiResult.Success<String>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<String>>) {
        upstream.collect(ModifyNickNameApiResultCollector(collector))
    }
}
