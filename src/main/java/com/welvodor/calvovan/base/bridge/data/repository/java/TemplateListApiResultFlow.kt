/*
 * Lazily adapts a Flow of PostTemplate lists into a Flow of ApiResult.Success values. It delegates
 * the wrapping of each emission to an ApiResultSuccessCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.post.PostTemplate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [getTemplateList] 上游流，将 List<PostTemplate> 转换为 [ApiResult.Success]<List<PostTemplate>>。
 */
class TemplateListApiResultFlow(
    private val upstream: Flow<List<PostTemplate>>
) : Flow<ApiResult.Success<List<PostTemplate>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<PostTemplate>>>) {
        // Each collection creates a new ApiResultSuccessCollector around the caller's collector
        // and re-runs the upstream.
        upstream.collect(ApiResultSuccessCollector(collector))
    }
}
