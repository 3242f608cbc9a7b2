/*
 * Sends one draft-detail request each time the flow is collected and emits at most one
 * JaPostDetailRes. Connectivity is checked first, then the request goes through the repository's
 * javaApi. A failed response is turned into an exception, and a successful response with no data
 * is replaced by an empty instance. Nothing is requested until collect is called, so a second
 * collection repeats the call.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostDraftDetailFetchFlow(
    private val repository: JaPostPublishRepositoryImpl,
    private val postId: String
) : Flow<JaPostDetailRes> {
    override suspend fun collect(collector: FlowCollector<JaPostDetailRes>) {
        // Fails before any request when offline, so no network call or log line happens.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response = repository.javaApi.getPostDraftDetail(postId)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")

        if (!response.isSuccess) {
            val responseBody = ResponseFormatter.formatResponse(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseBody")
            // The response's own error wins. Otherwise a default API error is built from the code,
            // the message or a fixed fallback text, and the formatted body.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseBody
            )
        }

        // Without data, fall back to a reflectively built empty instance
        val data = response.data ?: try {
            val konstructor = JaPostDetailRes::class.java.getDeclaredConstructor().also {
                it.isAccessible = true
            }
            konstructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }

        collector.emit(data)
    }
}
