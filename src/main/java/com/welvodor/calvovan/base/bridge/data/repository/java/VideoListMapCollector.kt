/*
 * Turns each upstream page response into a PageInfo<TikTokVideo> for the downstream collector,
 * using the original request and an identity item mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.video.TikTokVideo
import kotlinx.coroutines.flow.FlowCollector

class VideoListMapCollector<T>(
    private val downstream: FlowCollector<PageInfo<TikTokVideo>>,
    private val req: JaVideoRequest,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Precondition: every value is a JaPageRes; any other type throws ClassCastException here.
        val jePage = value as JaPageRes<TikTokVideo>
        val pageInfo = JaPageInfoMapper.convertPageInfo(req, jePage, TikTokVideoIdentity)
        downstream.emit(pageInfo)
    }
}
