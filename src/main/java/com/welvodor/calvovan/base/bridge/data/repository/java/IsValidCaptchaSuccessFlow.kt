/*
 * Turns a Flow<Boolean> into a Flow of ApiResult.Success by collecting upstream through
 * IsValidCaptchaSuccessCollector. Each collection re-collects upstream, and upstream exceptions
 * reach the caller unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsValidCaptchaSuccessFlow(
    private val upstream: Flow<Boolean>
) : Flow<ApiResult.Success<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<Boolean>>) {
        upstream.collect(IsValidCaptchaSuccessCollector(collector))
    }
}
