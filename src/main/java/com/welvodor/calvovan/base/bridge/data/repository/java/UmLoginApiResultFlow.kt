/*
 * Turns a flow of UserInfo into a flow of ApiResult.Success values. Each collector triggers a
 * fresh collection of the upstream, and upstream exceptions pass through uncaught.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UmLoginApiResultFlow(
    private val upstream: Flow<UserInfo>
) : Flow<ApiResult.Success<UserInfo?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<UserInfo?>>) {
        upstream.collect(UmLoginApiResultCollector(collector))
    }
}
