/*
 * Loads the order message list and emits it once to the collector. It follows the same steps as
 * the engineer order page fetch: a connectivity check, an api call with no parameters, a failure
 * turned into an exception, and a null body replaced by an empty list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.serve.OrderMessageData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 工单消息动态列表 fetch delegate。
 */
internal class OrderMessageFetch(
    private val repository: JaServeHomeRepositoryImpl
) {
    suspend fun fetch(collector: FlowCollector<List<OrderMessageData>>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        // extData is logged for every response before success is checked.
        val response = repository.api.getOrderMessage()
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val formatted = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatted")
            // On failure nothing is emitted. The response's own error is thrown if present,
            // otherwise a default ApiErrorException built from the code, the message and the
            // formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatted
            )
        }
        // 无数据时通过反射创建空实例
        val result = response.data ?: try {
            // A null list becomes a new empty ArrayList, so collectors receive an empty list
            // rather than null.
            val constructor = ArrayList::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance() as List<OrderMessageData>
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        collector.emit(result)
    }
}
