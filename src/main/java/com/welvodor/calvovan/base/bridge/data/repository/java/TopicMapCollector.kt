/*
 * Converts each raw topic page from the API into a PageInfo of PostTopic and passes it downstream,
 * once per upstream emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import kotlinx.coroutines.flow.FlowCollector

class TopicMapCollector(
    private val downstream: FlowCollector<PageInfo<PostTopic>>,
    private val req: JaSearchListReq,
    private val repo: JaPostPublishRepositoryImpl,
) : FlowCollector<JaPageRes<JaTopicRes>> {
    override suspend fun emit(value: JaPageRes<JaTopicRes>) {
        // JaPageInfoMapper receives the request, the raw page and a per-item lambda. Each topic is
        // mapped by the repository's mapper and then copied with req.keyWords, so every mapped
        // topic carries the request's keywords.
        val pageInfo = JaPageInfoMapper.convertPageInfo(req, value) {
            repo.jaTopicRemote2ModuleMapper.map(it)
                .copy(keywords = req.keyWords)
        }
        downstream.emit(pageInfo)
    }
}
