/*
 * Emits one list of serial responses for a secondary id into the flow. It checks connectivity
 * first, then calls the repository's api and throws if the response is unsuccessful. When the body
 * has no data, it emits an empty list instead.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.SerialResponse
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

// 网络请求 + 处理基础异常
internal suspend fun FlowCollector<List<SerialResponse>>.emitSerialsBySecondary(
    repo: SelectionRepositoryImpl,
    secondaryId: String,
) {
    // Throws before any request is made, so an offline call never reaches the api.
    if (!NetworkUtils.isConnected()) throw NoNetException()

    val response = repo.api.getSerialsBySecondary(secondaryId)

    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")

    // 检查网络层
    if (!response.isSuccess) {
        val httpFailResponse = ResponseFormatter.format(response)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : ${httpFailResponse}")
        // Throws the response's own error if it has one. Otherwise it builds a default api error
        // from the code, the message (or a fixed fallback text) and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg?: "网络异常，请稍后重试",
            httpFailResponse,
        )
    }

    // 处理空数据：通过反射创建默认实例
    val data = response.data ?: try {
        // A null body becomes a new empty ArrayList made through its no-argument constructor, so
        // collectors still receive a list.
        val constructor = ArrayList::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance()
    } catch (e: Exception) {
        LogUtils.logException(e)
        throw Exception("数据解析异常")
    }

    emit(data as List<SerialResponse>)
}
