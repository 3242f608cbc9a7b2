/*
 * Adapts a downstream collector of ApiResult.Success so that a flow of JaUserListOnAdminRes can be
 * collected into it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserListOnAdminRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each JaUserListOnAdminRes into ApiResult.Success.
 */
class GetCollectUserInfoApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<JaUserListOnAdminRes>>
) : FlowCollector<JaUserListOnAdminRes> {
    override suspend fun emit(value: JaUserListOnAdminRes) {
        // Downstream suspension and exceptions propagate straight back to the upstream emitter.
        downstream.emit(ApiResult.Success(value))
    }
}
