/*
 * Runs the add-post-draft request each time it is collected and emits exactly one String on
 * success. The steps run in a fixed order: connectivity check, API call through the repository's
 * javaApi, logging of extData, failure check, then a fallback for a null payload. Every failure
 * surfaces as a thrown exception, never as an emission.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPostPublishReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 封装添加帖子草稿的网络请求流程
 */
internal class AddPostDraftFlow(
    private val repo: JaPostPublishRepositoryImpl,
    private val req: JaPostPublishReq,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Fails before any request is sent when offline, throwing NoNetException.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repo.javaApi.addPostDraft(req)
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
        // A null payload is replaced by an instance built reflectively through the no-arg
        // constructor; if that throws, the cause is logged and a generic parse exception is raised
        // instead.
        val data = response.data ?: try {
            String::class.java.getDeclaredConstructor().run {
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
