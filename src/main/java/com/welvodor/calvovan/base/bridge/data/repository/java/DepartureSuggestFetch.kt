/*
 * Requests the departure suggestion for one order number and either emits exactly one
 * JaDepartureSuggestRes into the collector or throws. Missing connectivity throws NoNetException
 * before any request. A failed response throws its own error or a default ApiErrorException. A
 * successful response without data yields an empty instance.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDepartureSuggestRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * http请求-扩展fetch方法
 *
 */
suspend fun JaEngineerOrderRepositoryImpl.fetchDepartureSuggest(
    collector: FlowCollector<JaDepartureSuggestRes>,
    orderNumber: String
) {
    // Checked first, so no request is sent while offline.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val httpRet = javaApi.getDepartureSuggest(orderNumber)
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + httpRet.extData)
    // This branch never yields a value: an error carried by the response takes precedence over the
    // default built from code, message and formatted body.
    val data = if (!httpRet.isSuccess) {
        val errorResponse = ResponseFormatter.format(httpRet)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errorResponse")
        throw (httpRet.error ?: NetworkResponse.ApiErrorException.newDefault(
            httpRet.code,
            httpRet.errMsg ?: "网络异常，请稍后重试",
            errorResponse
        ))
    } else {
        // Null data on success is not treated as failure. Reflection builds an instance through
        // the no-argument constructor, made accessible in case it is private. Any reflection
        // failure is logged and replaced by a generic exception.
        httpRet.data ?: try {
            val emptyConstructor = JaDepartureSuggestRes::class.java.getDeclaredConstructor()
            emptyConstructor.isAccessible = true
            emptyConstructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            throw java.lang.Exception("数据解析异常")
        }
    }
    // Reached only after all checks pass, so the collector sees at most one value per call.
    collector.emit(data)
}
