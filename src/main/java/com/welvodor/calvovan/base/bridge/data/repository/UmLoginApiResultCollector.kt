/*
 * Adapts a collector of ApiResult.Success<UserInfo> into a collector of UserInfo by wrapping each
 * emitted value in ApiResult.Success before forwarding it.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UmLoginApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<UserInfo>>
) : FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        downstream.emit(ApiResult.Success(value))
    }
}
