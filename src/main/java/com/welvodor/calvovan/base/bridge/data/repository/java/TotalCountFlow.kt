/*
 * Follows the same steps as the message-list fetch, but for the total count: check connectivity,
 * call the count API, log extData, then either throw or emit exactly one Long.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求消息总数并发射
 */
internal suspend fun FlowCollector<Long>.collectTotalCount(
    repository: JaMessageRepositoryImpl,
) {

    // No request is sent while offline; the caller receives NoNetException instead.
    if (!NetworkUtils.isNetworkConnected()) {
        throw NoNetException()
    }

    val response = repository.api.getMessageTotalCount()
    LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    // The response's own error takes precedence; otherwise the default exception is built from the
    // code, the server message or the fallback text, and the formatted response.
    if (!response.isSuccess) {
        val originalResult = ResponseFormatter.format(response)
        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $originalResult")
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            originalResult
        )
    }

    // 数据为空时通过反射构造默认实例
    val responseData = response.data ?: try {
        // The constructor receives 0L, so a missing count is emitted as 0. Any reflection failure
        // is logged and replaced by a generic parse exception.
        val declaredConstructor = Long::class.javaObjectType.getDeclaredConstructor(Long::class.java)
        declaredConstructor.isAccessible = true
        declaredConstructor.newInstance(0L)
    } catch (e: Exception) {
        LogUtils.error(e)
        throw Exception("数据解析异常")
    }
    // 直接发射数据
    emit(responseData)
}
