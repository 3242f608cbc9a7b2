/*
 * Turns a PostTopic flow into a flow of ApiResult.Success values by routing every upstream
 * emission through the add-topic wrapping collector; upstream exceptions propagate unchanged.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 Flow<T> 映射为 Flow<ApiResult.Success<T>>
 */
internal class AddTopicApiResultFlow(
    private val upstream: Flow<PostTopic>,
) : Flow<ApiResult.Success<PostTopic>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PostTopic>>) {
        upstream.collect(AddTopicApiResultCollector(collector))
    }
}
