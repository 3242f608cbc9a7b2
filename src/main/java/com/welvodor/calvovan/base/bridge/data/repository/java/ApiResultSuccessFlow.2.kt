package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.NewerTaskInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection is cold: each collect re-runs upstream, and upstream exceptions reach the caller as
 * thrown, not as results.
 */
class ApiResultSuccessFlow(private val upstream: Flow<NewerTaskInfo>) :
    Flow<ApiResult.Success<NewerTaskInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<NewerTaskInfo>>) {
        upstream.collect(ApiResultSuccessCollector(collector))
    }
}
