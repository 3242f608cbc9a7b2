/*
 * Collects upstream raw topic pages through a TopicMapCollector that shares this flow's request
 * and repository, so the caller receives mapped PageInfo values. Nothing is cached: each collect
 * starts upstream again and builds a new collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicMapFlow(
    private val upstream: Flow<JaPageRes<JaTopicRes>>,
    private val req: JaSearchListReq,
    private val repo: JaPostPublishRepositoryImpl,
) : Flow<PageInfo<PostTopic>> {
    override suspend fun collect(collector: FlowCollector<PageInfo<PostTopic>>) {
        upstream.collect(
            TopicMapCollector(
                collector,
                req, repo
            )
        )
    }
}
