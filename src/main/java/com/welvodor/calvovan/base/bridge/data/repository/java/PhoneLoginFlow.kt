/*
 * Performs a phone-number and SMS-code login and hands the resulting JaLoginRes to a flow
 * collector, so an instance can serve as the body of a cold flow. invoke checks connectivity,
 * sends the four constructor values to phoneLogin on the repository's API, and then either emits
 * one response object or throws. Success always emits something, even when the payload is absent.
 * Failure never emits and ends the flow with an exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import java.lang.reflect.Constructor
import kotlinx.coroutines.flow.FlowCollector

class PhoneLoginFlow(
    private val repo: JaLoginRepositoryImpl,
    private val phoneNumber: String,
    private val smsCode: String,
    private val captchaId: String,
    private val captchaCode: String
) {
    
    suspend operator fun invoke(collector: FlowCollector<JaLoginRes>) {

        // Fails before any request is sent, so nothing is emitted while offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response: NetworkResponse<JaLoginRes> =
            repo.javaApi.phoneLogin(phoneNumber, smsCode, captchaId,captchaCode)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (response.isSuccess) {
            var data = response.data
            if (data == null) {
                // No payload: fall back to an empty instance built through its no-arg constructor
                try {
                    val constructor: Constructor<JaLoginRes> =
                        JaLoginRes::class.java.getDeclaredConstructor()
                    // setAccessible lets a non-public no-arg constructor be used. Any reflection
                    // failure, including a missing constructor, is only logged and is rethrown as
                    // a generic Exception.
                    constructor.setAccessible(true)
                    data = constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            }

            collector.emit(data)

        } else {
            val responseFormat = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseFormat")
            var error = response.error
            if (error == null) {
                // A failed response without its own error gets a default ApiErrorException. A null
                // errMsg falls back to a fixed user-facing message.
                error = NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    responseFormat
                )
            }
            throw error as Throwable
        }
    }
}
