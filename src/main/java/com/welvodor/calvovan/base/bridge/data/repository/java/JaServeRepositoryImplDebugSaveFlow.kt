/*
 * Sends the debug save request and emits a typed JaDebugSaveResp to the given collector. The steps
 * run in order: connectivity check, api call, extData log, then a failure branch. That branch logs
 * the formatted response and throws either the response's own error or a default API error. On
 * success, a null payload is replaced by an instance made through JaDebugSaveResp's no-argument
 * constructor.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaDebugSaveResp
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

public suspend fun JaServeRepositoryImpl.debugSaveFlow(req: JaDebugSaveReq,
        collector: FlowCollector<JaDebugSaveResp>) {
    if(!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    // 🔹 触发网络请求
    val response = api.debugSave(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
    if(!response.isSuccess) {
        val formatJson = ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : " + formatJson)
        throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", formatJson)
    }
    val data = response.data
    // 🔹 数据为空时通过反射创建默认实例
    val saveData = if(data == null) {
        try {
            val field = JaDebugSaveResp::class.java.getDeclaredConstructor()
            // Allows a non-public constructor to be used. A missing or failing constructor ends in
            // the catch below.
            field.isAccessible = true
            field.newInstance()
        } catch(e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
    } else {
        data
    }
    collector.emit(saveData)
}
