/*
 * Invoke collects the source through a UserInfoFlowCollector, giving the caller a UserInfo or null
 * per result, with no model or layout updates.
 */
package com.welvodor.calvovan.user.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInfoFlowTransform(
    private val source: Flow<ApiResult<UserInfo>>
) {

    suspend operator fun invoke(collector: FlowCollector<UserInfo?>) {
        source.collect(UserInfoFlowCollector(collector))
    }
}
