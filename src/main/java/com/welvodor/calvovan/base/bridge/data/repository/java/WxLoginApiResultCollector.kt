/*
 * Wraps each WXLoginInfo it receives in ApiResult.Success and emits it downstream at once, giving
 * exactly one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.WXLoginInfo
import kotlinx.coroutines.flow.FlowCollector

class WxLoginApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<WXLoginInfo>>,
) : FlowCollector<WXLoginInfo> {

    override suspend fun emit(value: WXLoginInfo) {
        collector.emit(ApiResult.Success(value))
    }
}
