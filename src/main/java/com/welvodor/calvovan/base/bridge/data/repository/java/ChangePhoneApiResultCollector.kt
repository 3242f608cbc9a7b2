/*
 * Adapts a downstream collector of ApiResult.Success<UserInfo> to accept bare UserInfo values.
 * Each value is wrapped in ApiResult.Success and forwarded in order, one for one.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: changePhone 包装类
 */
class ChangePhoneApiResultCollector (
    private val downstream: FlowCollector<ApiResult.Success<UserInfo>>
) : FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        downstream.emit(ApiResult.Success(value))
    }
}
