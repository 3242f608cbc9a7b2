package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 回复消息列表转换为 API 结果时使用的收集器。
 * 它将上游发出的每个数据包装为 ApiResult 成功结果，并发射给下游 collector。
 *
 * @param collector 接收 ApiResult.Success 的下游 FlowCollector。
 */
class JaMessageRepositoryImplGetReplyMessageListAsApiResultFlowCollector<T>(
    private val collector: FlowCollector<ApiResult.Success<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value becomes a Success; this collector never emits any other ApiResult.
        val apiResultData = ApiResult.Success(value)
        collector.emit(apiResultData)
    }
}
