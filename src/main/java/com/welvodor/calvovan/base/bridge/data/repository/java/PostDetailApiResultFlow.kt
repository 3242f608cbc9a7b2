/*
 * Adapts a flow of PostDetailInfo into a flow of ApiResult.Success by collecting the upstream
 * through PostDetailApiResultCollector. Nothing runs until this flow is collected, and each
 * collect call collects the upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.post.PostDetailInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PostDetailApiResultFlow(
    private val upstream: Flow<PostDetailInfo>
) : Flow<ApiResult.Success<PostDetailInfo>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PostDetailInfo>>) {
        upstream.collect(PostDetailApiResultCollector(collector))
    }
}
