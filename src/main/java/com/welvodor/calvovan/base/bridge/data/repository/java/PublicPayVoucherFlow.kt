/*
 * Sends the public pay voucher request through the repository's javaApi and emits the result as
 * one value into the receiving collector. Connectivity is checked first, a failed response becomes
 * an exception, and a missing body becomes a default instance, so collection ends with one value
 * or an exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPublicPayVoucherReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPublicPayVoucherRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JaPublicPayVoucherRes>.emitPublicPayVoucher(
    repository: JaServerOrderRepositoryImpl,
    req: JaPublicPayVoucherReq
) {
    // Fails fast before any request is sent when there is no connection.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val response = repository.javaApi.publicPayVoucher(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess()) {
        val resp = ResponseFormatter.format(response)

        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $resp")
        // Prefers the response's own error; otherwise builds one from the code, the server message
        // or a fixed fallback text, and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            resp
        )
    }

    // Without data, fall back to an instance built by the no-arg constructor
    emit(response.data ?: try {
        // isAccessible lets a private constructor work too; any failure is logged and rethrown as
        // a generic exception.
        JaPublicPayVoucherRes::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: Exception) {
        LogUtils.logException(e)
        throw Exception("数据解析异常")
    })
}
