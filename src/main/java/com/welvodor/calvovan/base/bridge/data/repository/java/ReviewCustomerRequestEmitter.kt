/*
 * Performs one customer review call and emits its String payload into the collecting flow. It
 * checks connectivity before calling the API. A failed response is logged and rethrown as its own
 * error or a default API error.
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

/**
 * 客户评审请求发射器
 */
internal suspend fun FlowCollector<String>.emitReviewCustomer(
    repository: JaServerReviewRepositoryImpl,
    req: JaReviewCustomerReq
) {
    // With no network the request is never sent, so the collector sees a NoNetException instead of
    // a value.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val resp = repository.javaApi.reviewCustomer(req)
    LogUtils.i(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
    // On failure, the formatted body is logged and also carried by the default exception.
    if (!resp.isSuccess()) {
        val respBody = ResponseFormatter.format(resp)
        LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $respBody")
        // The response's own error takes priority; otherwise a default exception is built from the
        // code, the server message or a fixed fallback text, and the body.
        throw resp.error ?: NetworkResponse.ApiErrorException.newDefault(
            resp.code, resp.errMsg ?: "网络异常，请稍后重试", respBody
        )
    }
    // A successful response without data still emits a String, built from String's no-arg
    // constructor by reflection.
    val data = resp.data ?: run {
        try {
            val ctor = String::class.java.getDeclaredConstructor()
            ctor.isAccessible = true
            ctor.newInstance()
        } catch (e: Exception) {
            LogUtils.e(e)
            // A reflection failure is logged and surfaces as a generic parse error.
            throw Exception("数据解析异常")
        }
    }
    // Exactly one value is emitted per call, and only after every check passes.
    emit(data)
}
