/*
 * Exposes a CommunityUser list flow as a flow of ApiResult.Success: each collect subscribes
 * upstream with a fresh InterestedUserListSuccessCollector, so every list is re-emitted wrapped
 * and nothing runs before collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InterestedUserListSuccessFlow (
    private val upstream: Flow<List<CommunityUser>>,

    ) : Flow<ApiResult.Success<List<CommunityUser>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<CommunityUser>>>) {
        upstream.collect(
            InterestedUserListSuccessCollector(
                downstream = collector,
            )
        )
    }
}
