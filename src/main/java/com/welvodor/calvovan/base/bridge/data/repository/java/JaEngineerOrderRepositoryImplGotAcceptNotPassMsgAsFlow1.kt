/*
 * Fetches one response for an order number and emits it into a FlowCollector, throwing instead of
 * emitting on failure. invoke checks connectivity, calls repository.javaApi.gotAcceptNotPassMsg,
 * logs extData, and on success emits the payload or a default instance; otherwise it logs the
 * formatted response and throws. It emits at most once per call.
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

class JaEngineerOrderRepositoryImplGotAcceptNotPassMsgAsFlow1(
    private val repository: JaEngineerOrderRepositoryImpl,
    private val orderNumber: String,
) {
    /**
     * Must be called from a coroutine; every exception raised here propagates to the caller of
     * invoke, and nothing is emitted in that case.
     */
    public suspend operator fun invoke(collector: FlowCollector<JaEngineerOrderOperateRes>) {
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        } else {
            val response: NetworkResponse<JaEngineerOrderOperateRes> =
                repository.javaApi.gotAcceptNotPassMsg(orderNumber)

            LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
            if (response.isSuccess) {
                // Without a payload, fall back to an instance built through the no-arg constructor
                val data = response.data ?: try {
                    val constructor = JaEngineerOrderOperateRes::class.java.getDeclaredConstructor()
                    // Lets a non-public no-arg constructor be used; if none exists,
                    // getDeclaredConstructor throws and the catch below turns that into a generic
                    // Exception.
                    constructor.isAccessible = true
                    constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logThrowable(e)
                    throw Exception("数据解析异常")
                }

                collector.emit(data)
            } else {
                val fail = ResponseFormatter.format(response)
                LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $fail")
                // The response's own error takes priority; only when it is null is a default
                // ApiErrorException built from the code, errMsg (or a fixed fallback message) and
                // the formatted text.
                throw response.error ?: NetworkResponse.ApiErrorException.Companion.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    fail
                )
            }
        }
    }
}
