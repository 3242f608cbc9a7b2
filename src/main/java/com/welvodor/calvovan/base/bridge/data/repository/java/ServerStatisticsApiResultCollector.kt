/*
 * Adapts a collector of ApiResult.Success values to accept plain ReviewRoleInfo, wrapping each
 * emitted value and forwarding it at once, one for one.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import kotlinx.coroutines.flow.FlowCollector

class ServerStatisticsApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<ReviewRoleInfo>>
) : FlowCollector<ReviewRoleInfo> {
    override suspend fun emit(value: ReviewRoleInfo) {
        downstream.emit(ApiResult.Success(value))
    }
}
