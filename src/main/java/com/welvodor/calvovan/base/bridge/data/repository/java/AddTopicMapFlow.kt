/*
 * Converts a JaTopicRes flow into a PostTopic flow, passing each item to AddTopicMapCollector
 * together with the repository and the topic name. Nothing runs until collect is called, and every
 * collect collects upstream again.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 Flow<JaTopicRes> 映射为 Flow<PostTopic>，并以传入的 name 作为话题名称
 */
internal class AddTopicMapFlow(
    private val upstream: Flow<JaTopicRes>,
    private val repo: JaPostPublishRepositoryImpl,
    private val name: String,
) : Flow<PostTopic> {

    override suspend fun collect(collector: FlowCollector<PostTopic>) {
        upstream.collect(AddTopicMapCollector(collector, repo, name))
    }
}
