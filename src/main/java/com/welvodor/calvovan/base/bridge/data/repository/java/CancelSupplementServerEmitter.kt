/*
 * Runs the cancel-supplement request as the body of a flow. It checks connectivity, calls the
 * repository's API, logs the outcome, and then either throws or emits exactly one value, so
 * failures reach callers through the flow's exception path.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCancelSupplementServerReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * cancelSupplementServer 请求：无网络或请求失败时抛出异常，成功时发射响应数据。
 */
class CancelSupplementServerEmitter(
    private val repository: JaEngineerOrderRepositoryImpl,
    private val req: JaCancelSupplementServerReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Fails before any request is sent when there is no connection.
        if (!NetworkUtils.isConnected()) throw NoNetException()
        val response = repository.javaApi.cancelSupplementServer(req)
        LogUtils.logTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val errorExtData = ResponseFormatter.format(response)
            LogUtils.logTag(LogTag.HTTP.FLOW, "http fail response : $errorExtData")
            // Prefers the response's own error. Otherwise it builds a default API error from the
            // code, the message (with fallback text) and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", errorExtData)
        }
        // A null payload is replaced by a new plain object built reflectively, so the value
        // emitted is never null.
        val result = (response.data as Any?) ?: try {
            val constructor = Any::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        collector.emit(result)
    }
}
