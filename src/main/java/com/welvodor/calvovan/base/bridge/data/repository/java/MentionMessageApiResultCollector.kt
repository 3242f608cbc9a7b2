/*
 * Lets a collector of ApiResult.Success receive raw PageInfo pages by wrapping each page in
 * ApiResult.Success and emitting it at once. Only Success is ever produced here, and failures are
 * not represented as results.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.message.MentionMessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取@我的消息列表，包装为ApiResult.Success
 *
 */
internal class MentionMessageApiResultCollector(
    private val collector: FlowCollector<ApiResult.Success<PageInfo<MentionMessageInfo>>>
) : FlowCollector<PageInfo<MentionMessageInfo>> {

    override suspend fun emit(value: PageInfo<MentionMessageInfo>) {
        collector.emit(ApiResult.Success(value))
    }
}
