/*
 * Turns a cold flow of raw reply-message pages into a flow of PageInfo<ReplyMessageInfo>. It does
 * this by routing each upstream emission through
 * JaMessageRepositoryImplGetReplyMessageListMapCollector, which receives the downstream collector
 * together with the request and the repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReplyMessageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyMessageListFlow(
    private val upstream: Flow<JaPageRes<JaReplyMessageRes>>,
    private val req: JaPageReq,
    private val repository: JaMessageRepositoryImpl,
) : Flow<PageInfo<ReplyMessageInfo>> {

    /**
     * Each collect call builds a fresh collector and collects upstream again, so nothing is cached
     * between collections.
     */
    override suspend fun collect(collector: FlowCollector<PageInfo<ReplyMessageInfo>>) {
        upstream.collect(JaMessageRepositoryImplGetReplyMessageListMapCollector(collector, req, repository))
    }
}
