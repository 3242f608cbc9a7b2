/*
 * Sits between a producer of PageInfo<PostItemEntity> and a consumer that expects
 * ApiResult.Success. It wraps each page unchanged, never catches errors and never emits any other
 * ApiResult type.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将每个值包装成 ApiResult.Success 后发射（emit）到下游
 */
class MyPostListApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<PageInfo<PostItemEntity>>>
) : FlowCollector<PageInfo<PostItemEntity>> {
    override suspend fun emit(value: PageInfo<PostItemEntity>) {
        downstream.emit(ApiResult.Success(value))
    }
}
