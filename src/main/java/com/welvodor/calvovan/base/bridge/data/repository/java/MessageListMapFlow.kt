/*
 * Exposes an upstream flow of raw message lists as a flow of MessageInfo lists. Collecting it
 * collects upstream through MessageListMapCollector, so mapping happens per emission in the
 * collecting coroutine and nothing is cached.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMessageRes
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 转换的中间上游 */
internal class MessageListMapFlow(
    private val upstream: Flow<List<JaMessageRes>>,
    private val repository: JaMessageRepositoryImpl
) : Flow<List<MessageInfo>> {

    override suspend fun collect(collector: FlowCollector<List<MessageInfo>>) {
        upstream.collect(MessageListMapCollector(collector, repository))
    }
}
