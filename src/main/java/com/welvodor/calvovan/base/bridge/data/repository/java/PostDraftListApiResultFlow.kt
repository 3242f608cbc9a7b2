/*
 * Collecting this flow collects the upstream list flow through PostDraftListApiResultCollector.
 * Each list therefore arrives as ApiResult.Success, while upstream exceptions reach the caller
 * unwrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostDraftListApiResultFlow(
    private val upstream: Flow<List<BaseDraftGroupItem>>
) : Flow<ApiResult.Success<List<BaseDraftGroupItem>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<BaseDraftGroupItem>>>) {
        upstream.collect(PostDraftListApiResultCollector(collector))
    }
}
