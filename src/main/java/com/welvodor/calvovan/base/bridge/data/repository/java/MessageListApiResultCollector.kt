/*
 * Wraps each emitted message list, including an empty one, in ApiResult.Success and passes it
 * straight to the wrapped collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取消息列表，包装为ApiResult.Success
 *
 */
internal class MessageListApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<List<MessageInfo>>>
) : FlowCollector<List<MessageInfo>> {

    override suspend fun emit(value: List<MessageInfo>) {
        collector.emit(ApiResult.Success(value))
    }
}
