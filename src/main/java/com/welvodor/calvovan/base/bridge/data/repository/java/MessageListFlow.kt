/*
 * Fetches the message list once and emits it into the receiving collector. It checks connectivity,
 * calls the API and logs the response's extData. It then either throws or emits exactly one list,
 * so downstream code sees a single list or an exception, never a partial result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMessageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<JaMessageRes>>.collectMessageList(
    repository: JaMessageRepositoryImpl,
) {

    // The check runs before the request, so an offline device gets NoNetException and no API call
    // is made.
    if (!NetworkUtils.isNetworkConnected()) {
        throw NoNetException()
    }

    val response = repository.api.getMessageList()
    LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    // On failure the formatted response is logged. The response's own error is thrown if present;
    // otherwise a default ApiErrorException carries the code, the server message or the fallback
    // text, and the formatted response.
    if (!response.isSuccess) {
        val originalResult = ResponseFormatter.format(response)
        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $originalResult")
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            originalResult
        )
    }

    // 数据为空时使用空列表作为默认实例
    val responseData = response.data ?: try {
        emptyList<JaMessageRes>()
    } catch (e: Exception) {
        // Any failure is logged, then replaced by a generic parse exception.
        LogUtils.error(e)
        throw Exception("数据解析异常")
    }
    // 直接发射数据
    emit(responseData)
}
