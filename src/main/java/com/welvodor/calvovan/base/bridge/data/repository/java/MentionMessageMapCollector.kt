/*
 * Maps each raw JaPageRes page to a PageInfo of MentionMessageInfo and emits it downstream,
 * producing one output per input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMentionMessageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取@我的消息列表映射Collector
 *
 */
internal class MentionMessageMapCollector(
    private val collector: FlowCollector<PageInfo<MentionMessageInfo>>,
    private val req: JaPageReq,
    private val impl: JaMessageRepositoryImpl
) : FlowCollector<JaPageRes<JaMentionMessageRes>> {

    override suspend fun emit(value: JaPageRes<JaMentionMessageRes>) {
        // convertPageInfo gets the original request as well as the response. It converts items
        // through a new MentionMessageMapLambda for each page, which delegates to impl's mapper.
        val pages = JaPageInfoMapper.convertPageInfo(req, value, MentionMessageMapLambda(impl))
        collector.emit(pages)
    }
}
