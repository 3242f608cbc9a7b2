package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presents a flow of PageInfo<TikTokVideo> pages as ApiResult.Success values. Each collect
 * collects the upstream once, wrapping every page through GetVideoListApiResultCollector, and
 * upstream exceptions reach the caller unwrapped.
 */
internal class GetVideoListApiResultFlow(
    private val upstream: Flow<PageInfo<TikTokVideo>>,
) : Flow<ApiResult.Success<PageInfo<TikTokVideo>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<TikTokVideo>>>) =
        upstream.collect(GetVideoListApiResultCollector(collector))
}
