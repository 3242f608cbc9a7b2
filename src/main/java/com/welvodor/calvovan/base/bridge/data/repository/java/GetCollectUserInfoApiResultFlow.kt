/*
 * Lifts a flow of JaUserListOnAdminRes into ApiResult.Success values without buffering, keeping
 * their order and re-running upstream on each collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserListOnAdminRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCollectUserInfoApiResultFlow(
    private val upstream: Flow<JaUserListOnAdminRes>
) : Flow<ApiResult.Success<JaUserListOnAdminRes>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<JaUserListOnAdminRes>>) {
        // Upstream errors are not wrapped; they escape collect as exceptions.
        upstream.collect(GetCollectUserInfoApiResultCollector(collector))
    }
}
