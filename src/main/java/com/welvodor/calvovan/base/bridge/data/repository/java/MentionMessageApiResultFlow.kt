/*
 * Collects upstream afresh on every collect call and hands each page to
 * MentionMessageApiResultCollector. Downstream receives one ApiResult.Success per page, in
 * upstream order. An upstream exception is not wrapped into a result and propagates out of
 * collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取@我的消息列表，包装为ApiResult.Success
 *
 */
internal class MentionMessageApiResultFlow(
    private val upstream: Flow<PageInfo<MentionMessageInfo>>
) : Flow<ApiResult.Success<PageInfo<MentionMessageInfo>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<MentionMessageInfo>>>) {
        upstream.collect(MentionMessageApiResultCollector(collector))
    }
}
