/*
 * Converts ApiResult<UserInfo> into nullable UserInfo: a success passes its value on and a failure
 * becomes a null emission, so downstream treats every failure as a missing user.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UserInfoFlowCollector(
    private val collector: FlowCollector<UserInfo?>
) : FlowCollector<ApiResult<UserInfo>> {

    override suspend fun emit(value: ApiResult<UserInfo>) {
        if (value is ApiResult.Failure) {
            value.throwable
            collector.emit(null)
        }
        if (value is ApiResult.Success) {
            collector.emit(value.value)
        }
    }
}
