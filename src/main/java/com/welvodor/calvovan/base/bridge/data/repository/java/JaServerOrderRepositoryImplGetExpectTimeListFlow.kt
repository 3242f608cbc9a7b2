/*
 * Fetches the expected-time list for one serviceType through impl.javaApi and emits the parsed
 * JaExpectTimeListRes once to the collector. The sequence is fixed: connectivity check, request,
 * extData log, failure conversion, null-data fallback, emit; any failing step throws and nothing
 * is emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaExpectTimeListRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class JaServerOrderRepositoryImplGetExpectTimeListFlow(
    private val impl: JaServerOrderRepositoryImpl,
    private val serviceType: Int
) {
    /**
     * 网络请求的实现
     */

    suspend fun collect(collector: FlowCollector<JaExpectTimeListRes>) {
        // Offline calls throw NoNetException before any request or log, so callers must handle it
        // alongside API errors.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        } else {
            val result = impl.javaApi.getExpectTimeList(serviceType)
            LogUtils.debug(LogTag.HTTP.FLOW, "extData : " + result.extData)
            if (!result.isSuccess) {
                val formatLog = ResponseFormatter.format(result)
                LogUtils.debug(LogTag.HTTP.FLOW, "http fail response : " + formatLog)
                // A response-supplied error is rethrown as is; without one, an ApiErrorException
                // is built from the code, the message or a fixed fallback text, and the formatted
                // response.
                throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
                    result.code, result.errMsg ?: "网络异常，请稍后重试", formatLog
                )
            }
            val value: JaExpectTimeListRes = result.data ?: kotlin.run {
                try {
                    val constructor = JaExpectTimeListRes::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    constructor.newInstance()
                } catch (ignore: Exception) {
                    LogUtils.error(ignore)
                    throw Exception("数据解析异常")
                }
            }
            return collector.emit(value)
        }
    }
}
