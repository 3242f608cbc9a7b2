/*
 * Exposes a ReviewRoleInfo flow as a flow of ApiResult.Success. Nothing runs until collect, which
 * routes every source item through a RoleInfoApiResultCollector; source exceptions propagate
 * unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleInfoApiResultFlow(
    private val sourceFlow: Flow<ReviewRoleInfo>
) : Flow<ApiResult.Success<ReviewRoleInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<ReviewRoleInfo>>) {
        sourceFlow.collect(RoleInfoApiResultCollector(collector))
    }
}
