/*
 * Performs the cancelStarUser request for one focusId and pushes the result into a
 * FlowCollector<String>, so an instance can serve as a flow body. Each invocation checks
 * connectivity, calls repository.api, logs extData, and then either emits the response data or
 * throws. Nothing is cached, so every invocation sends a new request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: cancelStarUser
 */
class CancelStarUserFlowBuilder(
    private val repository: JaUserRepositoryImpl,
    private val focusId : String,
) {
    /**
     * @param collector FlowCollector<String>
     */
    suspend operator fun invoke(collector: FlowCollector<String>) {
        // Fails with NoNetException before any request is sent.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repository.api.cancelStarUser(focusId)

        LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            //解析成功判断data
            val userInfo = response.data
                ?: try {
                    // When a successful response has null data, a String is built reflectively
                    // through its no-arg constructor so that a value is still emitted. Any
                    // reflection failure is logged and replaced by a generic parse exception.
                    String::class.java.getDeclaredConstructor().let {
                        it.isAccessible = true
                        it.newInstance()
                    }
                } catch (e: Exception) {
                    LogUtils.i(e)
                    throw Exception("数据解析异常")
                }
            collector.emit(userInfo)
        } else {
            val errorMsg = ResponseFormatter.format(response)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $errorMsg")
            // If the response carries its own error, that error is thrown. Otherwise a default
            // ApiErrorException is built from the code, the server message or a fixed fallback,
            // and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errorMsg
            )
        }
    }
}
