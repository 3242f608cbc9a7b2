/*
 * Wraps a Flow<UserInfo> so that collecting it yields ApiResult.Success<UserInfo> values.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: changePhone 包装类
 */
class ChangePhoneApiResultFlow(
    private val upstream: Flow<UserInfo>
) : Flow<ApiResult.Success<UserInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo>>) {
        // Each call to collect collects the upstream again through a new
        // ChangePhoneApiResultCollector, and upstream exceptions reach the caller unchanged.
        upstream.collect(
            ChangePhoneApiResultCollector(collector)
        )
    }
}
