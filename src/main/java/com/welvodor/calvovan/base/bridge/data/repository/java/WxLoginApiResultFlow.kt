/*
 * Lifts a flow of WXLoginInfo into a flow of ApiResult.Success by routing the upstream through
 * WxLoginApiResultCollector. Work starts only on collect, and upstream exceptions reach the caller
 * unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.WXLoginInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WxLoginApiResultFlow(
    private val upstream: Flow<WXLoginInfo>,
) : Flow<ApiResult.Success<WXLoginInfo>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<WXLoginInfo>>) {
        upstream.collect(
            WxLoginApiResultCollector(collector)
        )
    }
}
