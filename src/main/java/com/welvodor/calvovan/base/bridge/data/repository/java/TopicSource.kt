/*
 * Loads one page of topics for a search request and emits the raw page to the given collector
 * exactly once. The steps run in order: network check, API call, success check, data fallback. Any
 * failing step throws, and nothing is emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class TopicSource(
    private val repo: JaPostPublishRepositoryImpl,
    private val req: JaSearchListReq,
) {
    suspend fun load(downstream: FlowCollector<JaPageRes<JaTopicRes>>) {
        // Because this check comes first, no request is made when no network is reported, and the
        // caller gets NoNetException rather than an HTTP error.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        val myTopicRes = repo.javaApi.getTopicList(req)
        // extData is logged for every response, failed or not, because logging happens before the
        // success check.
        LogUtils.d(
            LogTag.HTTP.FLOW,
            "extData : ${myTopicRes.extData}"
        )

        if (!myTopicRes.isSuccess) {
            val formattedResponse = ResponseFormatter.format(myTopicRes)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $formattedResponse")
            // The response's own error takes precedence. Otherwise a default API error is built
            // from the code, the message or a fixed text, and the formatted response.
            throw myTopicRes.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    myTopicRes.code,
                    myTopicRes.errMsg ?: "网络异常，请稍后重试",
                    formattedResponse
                )
        }

        // Without data, fall back to an instance built by its no-arg constructor
        val topics = myTopicRes.data ?: try {
            val constructor = JaPageRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance() as JaPageRes<JaTopicRes>
        } catch (e: Exception) {
            LogUtils.e(e)
            throw Exception("数据解析异常")
        }

        downstream.emit(topics)
    }
}
