/*
 * Runs the change request and emits its payload once to the collector. It checks connectivity,
 * calls repository.api.changePk, and throws on a failed response; otherwise it emits the data or a
 * reflectively built fallback. Any exception reaches whoever collects the flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

suspend fun FlowCollector<String>.emitChangePk(
    repository: JaPkRepositoryImpl,
    req: JaPkUpdateReq
) {
    // Checked before the request, so no call is made while offline.
    val netEnable = NetworkUtils.isNetworkAvailable()
    if (!netEnable) {
        throw NoNetException()
    }
    val rsp = repository.api.changePk(req)
    // extData is logged before the success check, so it is recorded for failed responses too.
    val extData: Any? = rsp.extData
    LogUtils.info(LogTag.HTTP.FLOW, "extData : $extData")

    if (!rsp.isSuccess) {
        val errorMessage = ResponseFormatter.format(rsp)
        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $errorMessage")

        // An error carried by the response wins. Otherwise a default API exception is built from
        // the code, the server message (or a fixed fallback message) and the formatted response.
        throw rsp.error ?: NetworkResponse.ApiErrorException.newDefault(
            rsp.code,
            rsp.errMsg ?: "网络异常，请稍后重试",
            errorMessage
        )
    }

    // Without data in the response, emit an empty instance created reflectively
    val data: String = rsp.data ?: try {
        var constructor: Constructor<String> =
            String::class.java.getDeclaredConstructor()
        constructor.setAccessible(true)
        constructor.newInstance()
    } catch (e: Exception) {
        // The original cause is only logged; callers see a generic exception with a fixed message.
        LogUtils.error(e)
        throw Exception("数据解析异常")
    }
    emit(data)
}
