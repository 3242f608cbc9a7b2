/*
 * Performs one post zan request inside a flow and emits the resulting Long to the collector. The
 * network check comes first, so NoNetException is thrown before any request is sent. An
 * unsuccessful response is logged and thrown. A successful one emits its data, or 0 when data is
 * null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.emitZanPost(
    repository: JaCommunityRepositoryImpl,
    userId: String,
    postId: String
) {
    if (NetworkUtils.isNetworkAvailable().not()) {
        throw NoNetException()
    }
    val response = repository.api.zanPost(userId, postId)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess.not()) {
        val errorData = ResponseFormatter.toLogString(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorData")
        // Prefers the error object the response already carries. Only when that is null is a
        // default built from the code, errMsg (or a fixed message) and the formatted log string.
        val exception = response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            errorData
        )
        throw exception
    }
    // Fall back to a default instance when the response carries no data
    val result: Long = response.data ?: try {
        // Reflectively builds a boxed Long of 0 through its primitive-long constructor. Any
        // reflection failure is logged and replaced by a generic Exception.
        val ctor = Long::class.javaObjectType.getDeclaredConstructor(Long::class.java)
        ctor.isAccessible = true
        ctor.newInstance(0L)
    } catch (e: Exception) {
        LogUtils.logException(e)
        throw Exception("数据解析异常")
    }
    emit(result)
}
