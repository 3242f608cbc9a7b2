/*
 * Maps each JaTopicRes to a PostTopic with the repository's mapper and forwards the result
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import kotlinx.coroutines.flow.FlowCollector

internal class AddTopicMapCollector(
    private val collector: FlowCollector<PostTopic>,
    private val repo: JaPostPublishRepositoryImpl,
    private val name: String,
) : FlowCollector<JaTopicRes> {

    override suspend fun emit(value: JaTopicRes) {
        val res = value
        // copy overwrites the mapped name with the name given to the constructor, so the emitted
        // topic carries the requested name whatever the response held.
        val topic = repo.jaTopicRemote2ModuleMapper.map(res).copy(name = name)
        collector.emit(topic)
    }
}
