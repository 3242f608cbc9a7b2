/*
 * Calls the bind-phone API for a JaWXBindPhoneReq and emits the resulting JaLoginRes into the
 * given collector. It is invoked like a function rather than collected, and it ends in either one
 * emit or an exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWXBindPhoneReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class WxBindPhoneRequestFlow(
    private val impl: JaLoginRepositoryImpl,
    private val req: JaWXBindPhoneReq,
) {

    suspend operator fun invoke(
        collector: FlowCollector<JaLoginRes>,
    ) {

        // The check runs before any request, so a caller with no connection gets NoNetException
        // and the API is never called.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response = impl.javaApi.wxBindPhone(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val formatRes = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatRes")
            // The response's own error is thrown when it is present. Otherwise a default
            // ApiErrorException carries the code, the server message or a fixed fallback message,
            // and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatRes
            )
        }
        // No data in the body: fall back to an instance built by the no-arg constructor
        val data = response.data ?: try {
            val constructor = JaLoginRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            throw Exception("数据解析异常")
        }
        collector.emit(data)
    }
}
