package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the recent end user list from the server and emits it to [collector].
 */
suspend fun JaServerOrderRepositoryImpl.emitRecentEndUserList(collector: FlowCollector<List<String>>) {
    // Checked before the request, so no API call is made while offline.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()

    // 1. Call API
    val response = javaApi.getRecentEndUserList()

    LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")

    // 2. Handle Error
    if (!response.isSuccess()) {
        val errorMsg = ResponseFormatter.format(response)
        LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $errorMsg")

        // The response's own error wins. Otherwise one is built from the code, the server message
        // (or a fixed fallback) and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            errorMsg
        )
    }

    // 3. Handle Data
    // Without data, fall back to an instance made by the no-arg constructor
    val data = response.data
        ?: try {
            val constructor = ArrayList::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance() as List<String>
        } catch (e: Exception) {
            // The cause is only logged. Callers get a generic exception without it.
            LogUtils.printStackTrace(e)
            throw Exception("数据解析异常")
        }

    // Emits exactly once, and only after the error and data checks passed.
    collector.emit(data)
}
