/*
 * Exposes a UserInfo flow as a flow of ApiResult.Success values. Upstream is collected only when
 * collect is called, and PhoneLoginApiResultCollector wraps each item as it arrives.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneLoginApiResultFlow(
    private val upstream: Flow<UserInfo>
) : Flow<ApiResult.Success<UserInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) {
        upstream.collect(PhoneLoginApiResultCollector(collector))
    }
}
