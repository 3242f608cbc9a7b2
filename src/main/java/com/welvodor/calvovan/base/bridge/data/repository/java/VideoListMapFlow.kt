/*
 * Wraps a flow of page responses so that collecting it yields one PageInfo per page. Each collect
 * call collects upstream through a new VideoListMapCollector bound to the same request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoListMapFlow(
    private val upstream: Flow<JaPageRes<TikTokVideo>>,
    private val req: JaVideoRequest,
) : Flow<PageInfo<TikTokVideo>> {

    override suspend fun collect(collector: FlowCollector<PageInfo<TikTokVideo>>) {
        upstream.collect(VideoListMapCollector(collector, req))
    }
}
