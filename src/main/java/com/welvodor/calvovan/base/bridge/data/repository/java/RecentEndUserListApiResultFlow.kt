/*
 * Adapts the recent end user list flow so that each list reaches the collector wrapped in a
 * success result; collecting this flow collects upstream once.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every recent end user list from [upstream] in [ApiResult.Success].
 */
class RecentEndUserListApiResultFlow(
    private val upstream: Flow<List<String>>
) : Flow<ApiResult.Success<List<String>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<String>>>) {
        upstream.collect(RecentEndUserListApiResultCollector(collector))
    }
}
