/*
 * Sends the company-name change request and passes the server's data to the emit callback, so a
 * flow builder can drive it. Being offline or getting a failed response ends in an exception. A
 * successful response with null data gets a String built by reflection instead.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import java.lang.reflect.Constructor

/**
 * 请求修改公司名称并发出返回的数据。
 * Requests the company name change and emits the returned data.
 */
internal suspend fun fetchCompanyName(
    api: JaUserApi.Proxy,
    companyName: String,
    emit: suspend (String) -> Unit
) {
    // Checked first so that no request is sent while offline.
    if (!NetworkUtils.isConnected()) throw NoNetException()
    val responseJa = api.modifyCompanyName(companyName)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${responseJa.extData}")
    if (responseJa.isSuccess) {
        // A successful response can still carry null data, so it is filled in before emitting.
        var data = responseJa.data
        if (data == null) {
            data = try {
                val constructor: Constructor<String> =
                    String::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.error(e)
                // Any reflection failure is logged, then rethrown as a generic parse exception
                // without the original cause.
                throw Exception("数据解析异常")
            }
        }
        emit.invoke(data)
    } else {
        val responseException = ResponseFormatter.format(responseJa)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseException")
        // Prefers the error already attached to the response. Otherwise it builds a default API
        // exception from the code, the message or a fixed fallback text, and the formatted
        // response.
        throw responseJa.error ?: NetworkResponse.ApiErrorException.newDefault(
            responseJa.code,
            responseJa.errMsg ?: "网络异常，请稍后重试",
            responseException
        )
    }
}
