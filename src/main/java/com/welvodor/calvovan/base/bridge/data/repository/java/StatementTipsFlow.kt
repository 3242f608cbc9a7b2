/*
 * Fetches statement tips once for the repository and emits the body to the collector, or throws
 * instead of emitting. A missing network raises NoNetException before any request is made. A
 * successful response with null data still emits a reflectively created empty JaStatementTipsRes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementTipsRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaStatementRepositoryImpl.statementTipsFlow(
    collector: FlowCollector<JaStatementTipsRes>,
) {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val response = api.getStatementTips()
    LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        // Reflection with isAccessible allows a non-public no-arg constructor; if construction
        // fails, the cause is logged and a generic parse exception is thrown.
        val responseData = response.data ?: try {
            JaStatementTipsRes::class.java.getDeclaredConstructor().apply {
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
        // Uses the error carried by the response first; otherwise it builds a default
        // ApiErrorException from code, errMsg or a fallback message, and the formatted response.
        val e = response.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formattedFailResponse
            )
        throw e
    }
}
