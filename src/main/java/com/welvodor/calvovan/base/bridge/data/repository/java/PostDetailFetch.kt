/*
 * Makes one post-detail request and emits its payload to the given collector. It checks
 * connectivity, calls the repository's Java API with the post ID, and turns an unsuccessful
 * response into an exception. When the body is missing, it substitutes an empty instance. Callers
 * therefore see either exactly one emitted JaPostDetailRes or a thrown exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

private class PostDetailFetch(
    private val repository: JaPostPublishRepositoryImpl,
    private val postId: String
) {
    suspend operator fun invoke(downstream: FlowCollector<JaPostDetailRes>) {
        // Throwing here means no request is made without a network, and NoNetException reaches the
        // collector.
        if (NetworkUtils.isNetworkAvailable().not()) {
            throw NoNetException()
        }
        val response = repository.javaApi.getPostDetail(postId)
        LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess.not()) {
            val formatResponse = ResponseFormatter.formatResponse(response)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $formatResponse")
            // The response's own error is preferred. Otherwise a default ApiErrorException is
            // built from the code, the server message or a fixed fallback, and the formatted
            // response.
            val error = response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatResponse
            )
            throw error
        }
        // Missing data falls back to an empty instance built via its no-arg constructor
        val data = response.data ?: try {
            // isAccessible permits a non-public no-arg constructor. Any reflection failure is
            // logged and rethrown as a plain Exception with a fixed message.
            JaPostDetailRes::class.java.getDeclaredConstructor().apply {
                this.isAccessible = true
            }.newInstance()
        } catch (e: Exception) {
            LogUtils.error(e)
            throw Exception("数据解析异常")
        }
        downstream.emit(data)
    }

}
