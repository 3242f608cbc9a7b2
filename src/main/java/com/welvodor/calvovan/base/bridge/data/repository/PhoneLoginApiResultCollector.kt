/*
 * Adapts a stream of UserInfo into ApiResult values by wrapping each received UserInfo in
 * ApiResult.Success and passing it straight to the downstream collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneLoginApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<UserInfo>>
) : FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        collector.emit(ApiResult.Success(value))
    }
}
