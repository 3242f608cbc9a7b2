/*
 * Converts the upstream's raw mention-message pages into PageInfo pages. Each collect re-collects
 * upstream through a new MentionMessageMapCollector that carries req and impl. Its input type
 * matches what mentionMessageAsFlow emits, and its output type matches
 * MentionMessageApiResultFlow's upstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMentionMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取@我的消息列表映射Flow
 *
 */
internal class MentionMessageMapFlow(
    private val upstream: Flow<JaPageRes<JaMentionMessageRes>>,
    private val req: JaPageReq,
    private val impl: JaMessageRepositoryImpl,
) : Flow<PageInfo<MentionMessageInfo>> {

    override suspend fun collect(collector: FlowCollector<PageInfo<MentionMessageInfo>>) {
        upstream.collect(MentionMessageMapCollector(collector, req, impl))
    }
}
