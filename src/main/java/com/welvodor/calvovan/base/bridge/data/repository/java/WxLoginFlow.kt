/*
 * Runs the WeChat login request for one auth code and emits the response to a collector. It checks
 * connectivity, calls the repository's javaApi, throws on failure, and covers a missing body with
 * an empty instance.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWXLoginRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * JaLoginRepositoryImpl.wxLogin 的微信登录请求流
 */
class WxLoginFlow(
    private val repository: JaLoginRepositoryImpl,
    private val authCode: String
) {

    suspend fun invoke(collector: FlowCollector<JaWXLoginRes>) {
        // Checked before the request so that having no network fails fast with NoNetException.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.javaApi.wxLogin(authCode)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val responseFormat = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseFormat")
            // The response's own error is thrown if present; otherwise a default ApiErrorException
            // is built, with fixed fallback text when errMsg is null.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    responseFormat
                )
        }
        // A successful response with null data still emits a JaWXLoginRes built through its no-arg
        // constructor; if that fails, the error is logged and a generic parsing exception is
        // thrown.
        val resultData = response.data ?: try {
            @Suppress("UNCHECKED_CAST")
            JaWXLoginRes::class.java.let { clazz ->
                clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as JaWXLoginRes
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
        collector.emit(resultData)
    }
}
