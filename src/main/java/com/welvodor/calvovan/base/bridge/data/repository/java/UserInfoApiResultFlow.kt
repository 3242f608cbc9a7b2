/*
 * Adapts a flow of possibly null user info into a flow of ApiResult.Success values through
 * UserInfoApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoApiResultFlow(
    private val source: Flow<com.welvodor.calvovan.base.bridge.module.user.UserInfo?>
) : Flow<ApiResult.Success<com.welvodor.calvovan.base.bridge.module.user.UserInfo?>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<com.welvodor.calvovan.base.bridge.module.user.UserInfo?>>) {
        // A null UserInfo upstream still arrives as a Success, never as a failure.
        source.collect(UserInfoApiResultCollector(collector))
    }
}
