package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunityInfoApiResultFlow(private val upstream: Flow<CommunityInfo>) :
    Flow<ApiResult.Success<CommunityInfo>> {
    /**
     * Each collect call collects upstream again, and upstream exceptions pass through as
     * thrown, not as ApiResult values.
     */
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<CommunityInfo>>) {
        upstream.collect(CommunityInfoApiResultCollector(collector))
    }
}
