package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * AppUpdateInfo到ApiResult 映射
 */
class AppUpdateInfoApiResultFlow(private val upstream: Flow<AppUpdateInfo>) :
    Flow<ApiResult.Success<AppUpdateInfo>> {
    /**
     * Each collect call collects upstream again, and upstream exceptions propagate as
     * thrown rather than as ApiResult values.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<AppUpdateInfo>>) {
        upstream.collect(AppUpdateInfoApiResultCollector<AppUpdateInfo>(collector))
    }
}
