/*
 * Turns a flow of post pages into a flow of ApiResult.Success pages. Collect wraps the caller's
 * collector in a MyPostListApiResultCollector and collects upstream with it, so each collect call
 * collects upstream anew and every page is emitted once, in order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 Flow<PageInfo<PostItemEntity>>
 * 转换为 Flow<ApiResult.Success<PageInfo<PostItemEntity>>>。
 */
class MyPostListApiResultFlow(
    private val upstream: Flow<PageInfo<PostItemEntity>>
) : Flow<ApiResult.Success<PageInfo<PostItemEntity>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<PostItemEntity>>>) {
        upstream.collect(MyPostListApiResultCollector(collector))
    }
}
