/*
 * Exposes a Flow<UserInfo> as a Flow of ApiResult.Success by collecting upstream through
 * PhoneLoginSuccessCollector. Only emitted values are wrapped. Upstream exceptions reach the
 * caller unchanged, and each collection runs upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneLoginSuccessFlow(
    private val upstream: Flow<UserInfo>
) : Flow<ApiResult.Success<UserInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) {
        upstream.collect(PhoneLoginSuccessCollector(collector))
    }
}
