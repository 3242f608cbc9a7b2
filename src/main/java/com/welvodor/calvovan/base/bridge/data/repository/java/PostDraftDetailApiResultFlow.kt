/*
 * Wraps each draft-detail value from the upstream flow in ApiResult.Success, one for one and in
 * the same order, so callers get the result type directly. Exceptions from upstream pass through
 * without being wrapped.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.post.PostDraftDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostDraftDetailApiResultFlow(
    private val upstream: Flow<PostDraftDetailInfo>
) : Flow<ApiResult.Success<PostDraftDetailInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PostDraftDetailInfo>>) {
        upstream.collect(object : FlowCollector<PostDraftDetailInfo> {
            override suspend fun emit(value: PostDraftDetailInfo) {
                collector.emit(ApiResult.Success(value))
            }
        })
    }
}
