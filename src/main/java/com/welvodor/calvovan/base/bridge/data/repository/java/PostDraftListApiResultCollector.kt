/*
 * Wraps each draft list, including an empty one, unchanged in ApiResult.Success. It then hands the
 * result to the downstream collector within the same emit call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.post.draft.BaseDraftGroupItem
import kotlinx.coroutines.flow.FlowCollector

class PostDraftListApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<List<BaseDraftGroupItem>>>
) : FlowCollector<List<BaseDraftGroupItem>> {
    override suspend fun emit(value: List<BaseDraftGroupItem>) {
        downstream.emit(ApiResult.Success(value))
    }
}
