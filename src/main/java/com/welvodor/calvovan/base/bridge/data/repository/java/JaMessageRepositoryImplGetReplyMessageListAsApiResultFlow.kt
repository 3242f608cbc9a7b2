/*
 * Adapts a flow of reply-message pages into a flow of ApiResult.Success values, so it emits only
 * success results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.ReplyMessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 回复消息列表的流数据，转换为 API 结果。
 * 该 Flow 将上游发出的分页数据包装为 ApiResult 成功结果，并发出该数据。
 *
 * @param upstream 上游的回复消息分页信息 Flow。
 */
class JaMessageRepositoryImplGetReplyMessageListAsApiResultFlow(
    private val upstream: Flow<PageInfo<ReplyMessageInfo>>
) : Flow<ApiResult.Success<PageInfo<ReplyMessageInfo>>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<PageInfo<ReplyMessageInfo>>>) {
       // Errors thrown upstream are not turned into results; they propagate out of collect to the
       // caller.
       upstream.collect(JaMessageRepositoryImplGetReplyMessageListAsApiResultFlowCollector(collector))
    }
}
