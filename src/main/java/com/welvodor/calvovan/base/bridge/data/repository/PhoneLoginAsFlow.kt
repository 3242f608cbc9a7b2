/*
 * Performs the phone-number and SMS-code login request and emits one LoginResponse into the
 * receiving collector, or throws. It checks connectivity first and then calls the repository's
 * api. On success it emits the data, or a reflectively built empty LoginResponse; on failure it
 * throws the response's own error or a built API error.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LoginResponse>.emitPhoneLogin(
    repository: LoginRepositoryImpl,
    phoneNumber: String, smsCode: String
) {
    // Fails before any request is made, and the exception reaches whoever collects.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    val response = repository.api.phoneLogin(phoneNumber, smsCode)
    LogUtils.print(LogTag.HTTP.FLOW, "extData : ${response.extData}")

    if (response.isSuccess) {
        // Without data, an empty instance is built through its no-arg constructor
        val successData = response.data ?: try {
            LoginResponse::class.java.getDeclaredConstructor()
                .apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            LogUtils.printError(e)
            throw Exception("数据解析异常")
        }
        emit(successData)
    } else {
        // The formatted response is logged and also attached to the fallback exception, so the raw
        // payload travels with the failure.
        val rawData = ResponseFormatter.format(response)
        LogUtils.print(LogTag.HTTP.FLOW, "http fail response : $rawData")
        // response.error takes precedence. Only when it is null is a default ApiErrorException
        // built from the response code, from errMsg or a fixed message, and from rawData.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code, response.errMsg ?: "网络异常，请稍后重试",
            rawData
        )
    }
}
