/*
 * Sends the draft-list request each time the flow is collected, then either emits exactly one list
 * or throws. Connectivity is checked first, and a failed response becomes an exception. A
 * successful response without data yields an empty list built by reflection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDraftRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostDraftListFetchFlow(
    private val repository: JaPostPublishRepositoryImpl
) : Flow<List<JaPostDraftRes>> {
    override suspend fun collect(collector: FlowCollector<List<JaPostDraftRes>>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response = repository.javaApi.getPostDraftList()
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")

        if (!response.isSuccess) {
            val responseBody = ResponseFormatter.formatResponse(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseBody")
            // The response's own error is used when present. Otherwise a default API error is
            // built from the code, the message or a fixed fallback text, and the formatted body.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseBody
            )
        }

        // Without data, fall back to a reflectively built empty instance
        @Suppress("UNCHECKED_CAST")
        val data = response.data ?: try {
            // The unchecked cast holds because the new ArrayList is empty. A reflection failure is
            // logged and replaced by an Exception with a fixed message.
            val konstructor = ArrayList::class.java.getDeclaredConstructor().also {
                it.isAccessible = true
            }
            konstructor.newInstance() as List<JaPostDraftRes>
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }

        collector.emit(data)
    }
}
