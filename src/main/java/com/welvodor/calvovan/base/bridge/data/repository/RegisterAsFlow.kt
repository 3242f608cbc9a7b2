/*
 * Makes the register call once and emits its payload into this collector, or throws. With no
 * network it throws NoNetException before any request. A successful response emits its data. If
 * that data is null, it emits an empty RegisterResponse built by reflection instead. A failed
 * response is formatted, logged and turned into an exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.RegisterResponse
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RegisterResponse>.registerAsFlow(
    impl: LoginRepositoryImpl,
    accessToken: String,
    password: String,
    smsCode: String,
    phoneNumber: String
) {
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val result = impl.api.register(accessToken, password, smsCode, phoneNumber)
    var str: String
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + result.extData)
    if (result.isSuccess) {
        val data = result.data
        // Missing payload: fall back to an empty instance built through its no-arg constructor
        (if (data == null) {
            try {
                val constructor = RegisterResponse::class.java.getDeclaredConstructor()
                constructor.setAccessible(true)
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                // A reflection failure is logged and replaced by a generic exception, so the
                // original cause is not thrown.
                throw Exception("数据解析异常")
            }
        } else {
            data
        }).also {
            emit(it)
        }
        // This return keeps the success path from falling into the failure handling below.
        return
    }
    str = ResponseFormatter.format(result)
    LogUtils.log(LogTag.HTTP.FLOW, "http fail response : ${str}")
    // The response's own error wins. Otherwise the code, the message (or a default one) and the
    // formatted text build a default API error.
    throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
        result.code,
        result.errMsg ?: "网络异常，请稍后重试",
        str
    )
}
