/*
 * Fetches review parts for a customer request and emits the body string to the given collector, or
 * throws. It checks connectivity, calls javaApi from the repository it extends, and logs extData.
 * On success it emits the body. On failure it throws instead of emitting.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun JaServerReviewRepositoryImpl.emitReviewParts(
    collector: FlowCollector<String>,
    req: JaReviewCustomerReq
) {
    // Fails before any request is made when there is no connection.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val resp = javaApi.reviewParts(req)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
    if (resp.isSuccess) {
        // 数据为空时通过反射创建默认实例
        val body = resp.data ?: try {
            String::class.java.getDeclaredConstructor().run {
                isAccessible = true
                newInstance()
            }
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            throw Exception("数据解析异常")
        }
        collector.emit(
            body
        )
    } else {
        // The formatted response is both logged and passed as detail to the default error.
        val errorMsg = ResponseFormatter.format(resp)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errorMsg")
        // An error already attached to the response takes precedence. Otherwise the default
        // exception uses the response code and errMsg, or a fixed fallback text when errMsg is
        // null.
        throw resp.error ?: NetworkResponse.ApiErrorException.newDefault(
            resp.code,
            resp.errMsg ?: "网络异常，请稍后重试",
            errorMsg,
        )
    }
}
