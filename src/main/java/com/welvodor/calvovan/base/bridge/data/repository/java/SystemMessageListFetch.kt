/*
 * Fetches one page of system messages through the repository's api and emits it to the given
 * collector. It throws instead when offline, when the response is unsuccessful, or when a missing
 * body cannot be replaced.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSystemMessageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchSystemMessageList(
    repository: JaMessageRepositoryImpl,
    req: JaPageReq,
    collector: FlowCollector<JaPageRes<JaSystemMessageRes>>,
) {
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }

    val responseData: JaPageRes<JaSystemMessageRes>
    val data = repository.api.getSystemMessageList(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + data.extData)


    if (!data.isSuccess) {
        val rawResponse = ResponseFormatter.format(data)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $rawResponse")
        // Uses the response's own error if present, otherwise a default ApiErrorException built
        // from the code, the server message or a fixed fallback text, and the formatted raw
        // response.
        throw (data.error ?: NetworkResponse.ApiErrorException.newDefault(
            data.code,
            data.errMsg ?: "网络异常，请稍后重试", rawResponse
        ))
    }
    // A null body becomes a JaPageRes from its no-argument constructor, made accessible in case it
    // is not public; reflection failures are logged and rethrown as a generic exception.
    responseData = try {
        data.data ?: run {
            val clazz = JaPageRes::class.java
            val constructor = clazz.getDeclaredConstructor().apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance() as JaPageRes<JaSystemMessageRes>
        }
    } catch (e: Exception) {
        LogUtils.logError(e)
        throw Exception("数据解析异常")
    }
    collector.emit(responseData)
}
