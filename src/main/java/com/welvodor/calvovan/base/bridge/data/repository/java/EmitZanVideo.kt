/*
 * Performs one video zan request inside a flow and emits the resulting Long. An unavailable
 * network throws NoNetException before the call. A failed response is logged and then thrown. On
 * success the data is emitted, or 0 when the response has none.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.emitZanVideo(
    repository: JaCommunityRepositoryImpl,
    userId: String,
    videoId: String
) {
    if (NetworkUtils.isNetworkAvailable().not()) {
        throw NoNetException()
    }
    val response = repository.api.zanVideo(userId, videoId)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess.not()) {
        val errorData = ResponseFormatter.toLogString(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorData")
        // The response's own error wins. Otherwise a default ApiErrorException is made from the
        // response code, errMsg (or a fixed fallback text) and the formatted log string.
        val exception = response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            errorData
        )
        throw exception
    }
    // Fall back to a default instance when the response carries no data
    val result: Long = response.data ?: try {
        // Null data becomes 0 through the boxed Long constructor called by reflection. If that
        // fails, the cause is logged and a generic Exception is thrown.
        val ctor = Long::class.javaObjectType.getDeclaredConstructor(Long::class.java)
        ctor.isAccessible = true
        ctor.newInstance(0L)
    } catch (e: Exception) {
        LogUtils.logException(e)
        throw Exception("数据解析异常")
    }
    emit(result)
}
