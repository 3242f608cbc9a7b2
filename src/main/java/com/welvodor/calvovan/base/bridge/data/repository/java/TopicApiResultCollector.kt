/*
 * Wraps every emitted topic page in ApiResult.Success and forwards it. No failure result is
 * produced here, so upstream exceptions propagate to the collector unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import kotlinx.coroutines.flow.FlowCollector

class TopicApiResultCollector(
    private val downstream: FlowCollector<ApiResult.Success<PageInfo<PostTopic>>>,
) : FlowCollector<PageInfo<PostTopic>> {
    override suspend fun emit(value: PageInfo<PostTopic>) {
        downstream.emit(ApiResult.Success(value))
    }
}
