/*
 * Re-collects upstream on each collect and turns every List<MessageInfo> into ApiResult.Success
 * through MessageListApiResultCollector. Upstream exceptions propagate rather than becoming
 * results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取消息列表，包装为ApiResult.Success
 *
 */
internal class MessageListApiResultFlow(
    private val upstream: Flow<List<MessageInfo>>
) : Flow<ApiResult.Success<List<MessageInfo>>> {

    override suspend fun collect(collector: FlowCollector<ApiResult.Success<List<MessageInfo>>>) {
        upstream.collect(MessageListApiResultCollector(collector))
    }
}
