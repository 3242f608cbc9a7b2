/*
 * Exposes a Flow<UserInfo> as a flow of ApiResult.Success values. Each collect call collects the
 * upstream once, passing every value through UmLoginApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UmLoginApiResultFlow(
    private val upstream: Flow<UserInfo>
) : Flow<ApiResult.Success<UserInfo>> {
    override suspend fun collect(downstream: FlowCollector<ApiResult.Success<UserInfo>>) {
        upstream.collect(UmLoginApiResultCollector(downstream))
    }
}
