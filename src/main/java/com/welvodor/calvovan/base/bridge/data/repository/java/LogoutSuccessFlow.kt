/*
 * Adapts a Flow<Any> into a Flow of ApiResult.Success through LogoutSuccessCollector. Each
 * collection re-collects upstream, and its exceptions propagate unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutSuccessFlow(
    private val upstream: Flow<Any>
) : Flow<ApiResult.Success<Any>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Any>>) {
        upstream.collect(LogoutSuccessCollector(collector))
    }
}
