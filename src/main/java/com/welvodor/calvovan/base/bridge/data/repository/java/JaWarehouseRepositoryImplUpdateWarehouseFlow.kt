/*
 * Runs one warehouse update request and emits its data to the given collector as a single String.
 * Any failure is thrown rather than emitted, so the collector gets a value only on success.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaWarehouseRepositoryImpl.updateWarehouseFlow(
    collector: FlowCollector<String>,
    req: JaWarehouseUpdateReq,
) {
    // This is checked first so that no request is sent while offline.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val res = api.updateWarehouse(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + res.extData)
    if (!res.isSuccess) {
        val responseText = ResponseFormatter.format(res)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseText")
        // The response's own error wins; otherwise a default ApiErrorException is built from the
        // code, errMsg or a fixed text, and the formatted response.
        throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
            res.code,
            res.errMsg ?: "网络异常，请稍后重试",
            responseText,
        )
    }
    var value = res.data
    // No payload: fall back to a default-constructed instance
    if (value == null) {
        try {
            val ctor = String::class.java.getDeclaredConstructor()
            ctor.isAccessible = true
            value = ctor.newInstance()
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            // A reflection failure is logged and then rethrown as a generic exception, so nothing
            // is emitted.
            throw Exception("数据解析异常")
        }
    }
    collector.emit(value!!)
}
