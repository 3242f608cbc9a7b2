/*
 * Performs one red-dot request for the repository and either emits exactly one response body to
 * the collector or throws. It checks connectivity first, calls api, and logs extData. On success
 * it emits data, or a reflectively built empty JaStatementRedDotRes when data is null. On failure
 * it logs the formatted response and throws the response's error or a default ApiErrorException.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementRedDotRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaStatementRepositoryImpl.hasStatementRedDotFlow(
    collector: FlowCollector<JaStatementRedDotRes>,
) {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val response = api.hasStatementRedDot()
    LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        val responseData = response.data ?: try {
            // Setting isAccessible lets a non-public no-arg constructor be used; any failure here
            // is logged and rethrown as a generic parse exception.
            JaStatementRedDotRes::class.java.getDeclaredConstructor().apply {
                isAccessible = true
            }.newInstance()
        } catch (e: Exception) {
            LogUtils.error(e)
            throw Exception("数据解析异常")
        }
        collector.emit(responseData)
    } else {
        val formattedFailResponse = ResponseFormatter.formatResponse(response)
        LogUtils.info(
            LogTag.HTTP.FLOW,
            "http fail response : $formattedFailResponse"
        )
        val e = response.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formattedFailResponse
            )
        throw e
    }
}
