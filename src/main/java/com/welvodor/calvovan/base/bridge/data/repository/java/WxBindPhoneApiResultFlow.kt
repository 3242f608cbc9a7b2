/*
 * Lifts a flow of UserInfo into a flow of ApiResult.Success by collecting the upstream through
 * WxBindPhoneApiResultCollector. Nothing runs until collect is called, and upstream exceptions
 * reach the caller unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WxBindPhoneApiResultFlow(
    private val upstream: Flow<UserInfo>,
) : Flow<ApiResult.Success<UserInfo>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) {
        upstream.collect(
            WxBindPhoneApiResultCollector(collector)
        )
    }
}
