/*
 * Wraps each CommunityUser list in ApiResult.Success before handing it downstream; there is no
 * failure branch here, so errors are not turned into results at this step.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import kotlinx.coroutines.flow.FlowCollector

internal class InterestedUserListSuccessCollector (
    private val downstream: FlowCollector<ApiResult.Success<List<CommunityUser>>>,

    ) : FlowCollector<List<CommunityUser>> {


    override suspend fun emit(value: List<CommunityUser>) {
        downstream.emit(ApiResult.Success(data = value))
    }
}
