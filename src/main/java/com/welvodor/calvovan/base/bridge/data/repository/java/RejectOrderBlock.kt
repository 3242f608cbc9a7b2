/*
 * Makes the reject-order call for one order number and emits a single JaEngineerOrderOperateRes
 * into the given collector. It checks connectivity first and throws on an unsuccessful response,
 * so the collector receives a value only on success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class RejectOrderBlock(
    private val repository: JaEngineerOrderRepositoryImpl,
    private val orderNumber: String
) {
    suspend operator fun invoke(collector: FlowCollector<JaEngineerOrderOperateRes>) {
        // Fails before any request is sent when there is no connection.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }

        val response = repository.javaApi.rejectOrder(orderNumber)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val errorContent = ResponseFormatter.format(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errorContent")
            // Prefers the error carried by the response; otherwise it builds a default
            // ApiErrorException from the code, the server message or a fixed fallback text, and
            // the formatted body.
            throw (response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errorContent
            ))
        }
        // Without data from the server, an empty instance is created reflectively.
        collector.emit(
            response.data
                ?: try {
                    val constructor = JaEngineerOrderOperateRes::class.java
                        .getDeclaredConstructor()
                        .apply { isAccessible = true }

                    constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    // Any reflective failure, such as a missing no-arg constructor, is logged and
                    // replaced by a generic exception with a fixed message.
                    throw Exception("数据解析异常")
                }
        )
    }
}
