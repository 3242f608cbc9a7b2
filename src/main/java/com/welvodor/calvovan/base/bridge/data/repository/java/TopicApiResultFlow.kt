/*
 * Routes upstream topic pages through a TopicApiResultCollector, so callers receive success
 * results. Each collect restarts upstream with its own collector, and collections share no state.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicApiResultFlow(
    private val upstream: Flow<PageInfo<PostTopic>>,
) : Flow<ApiResult.Success<PageInfo<PostTopic>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<PostTopic>>>) {
        upstream.collect(TopicApiResultCollector(collector))
    }
}
