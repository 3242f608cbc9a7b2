/*
 * Requests the electronic-sign URL through impl.javaApi and emits the resulting string once to the
 * given collector. The call checks connectivity, sends req, logs extData, turns a failed response
 * into a thrown exception, and substitutes a reflectively built default when data is null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaElectSignReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class JaServerOrderRepositoryImplGetElectSignUrlFlow(
    private val impl: JaServerOrderRepositoryImpl,
    private val req: JaElectSignReq
) {
    /**
     * 网络请求的实现
     */
    
    suspend fun collect(collector: FlowCollector<String>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        } else {
            val result = impl.javaApi.getElectSignUrl(req)
        LogUtils.debug(LogTag.HTTP.FLOW, "extData : " + result.extData)
            if (!result.isSuccess) {
                val formatLog = ResponseFormatter.format(result)
                LogUtils.debug(LogTag.HTTP.FLOW, "http fail response : " + formatLog)
                // The response's own error wins; otherwise an ApiErrorException carries the code,
                // the server message or a fixed fallback text, and the formatted log.
                throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
                    result.code, result.errMsg ?: "网络异常，请稍后重试", formatLog
                )
            }
            // If building the fallback fails, the cause is logged and a generic parse exception
            // replaces it.
            val value: String = result.data ?: kotlin.run {
                try {
                    val constructor = String::class.java.getDeclaredConstructor()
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
