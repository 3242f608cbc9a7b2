/*
 * Runs the add-topic request for the given name each time it is collected and emits one JaTopicRes
 * on success. The steps run in a fixed order: connectivity check, API call through the
 * repository's javaApi, logging of extData, failure check, then a fallback for a null payload.
 * Every failure is thrown rather than emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 封装添加话题的网络请求流程
 */
internal class AddTopicFlow(
    private val repo: JaPostPublishRepositoryImpl,
    private val name: String,
) : Flow<JaTopicRes> {

    override suspend fun collect(collector: FlowCollector<JaTopicRes>) {
        // Fails before any request is sent when offline, throwing NoNetException.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repo.javaApi.addTopic(name)
        LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val responseMessage = ResponseFormatter.format(response)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $responseMessage")
            // A server-supplied error is thrown if present; otherwise a default ApiErrorException
            // carries the code, errMsg or a fixed fallback text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseMessage,
            )
        }
        // A null payload is replaced by a JaTopicRes built reflectively through its no-arg
        // constructor; if that throws, the cause is logged and a generic parse exception is
        // raised.
        val data = response.data ?: try {
            JaTopicRes::class.java.getDeclaredConstructor().run {
                isAccessible = true
                newInstance()
            }
        } catch (e: Exception) {
            LogUtils.error(e)
            throw Exception("数据解析异常")
        }
        collector.emit(data)
    }
}
