/*
 * Wraps each UserInfo it receives in ApiResult.Success and emits it downstream at once, giving
 * exactly one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class WxBindPhoneApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<UserInfo>>,
) : FlowCollector<UserInfo> {

    override suspend fun emit(value: UserInfo) {
        collector.emit(ApiResult.Success(value))
    }
}
