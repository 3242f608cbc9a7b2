/*
 * Sends a delete request for the given ids and emits the result into the collector. The
 * connectivity check, request, extData logging and error handling run in the same order as in
 * copyToWarehouseFlow. A null data field is replaced by a reflectively constructed String before
 * the single emit.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun JaWarehouseRepositoryImpl.deleteFromWarehouseFlow(
    ids: List<String>,
    collector: FlowCollector<String>,
) {
    // Throws NoNetException before the request is made, so an offline call never reaches the api.
    if (!NetworkUtils.isConnected()) throw NoNetException()
    val httpResponse = api.deleteFromWarehouse(ids)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : "+httpResponse.extData)
    if (!httpResponse.isSuccess) {
        val response = ResponseFormatter.format(httpResponse)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $response")
        // Prefers the response's own error and falls back to a default ApiErrorException that
        // carries the formatted response.
        throw httpResponse.error
                ?: NetworkResponse.ApiErrorException.newDefault(httpResponse.code, httpResponse.errMsg ?: "网络异常，请稍后重试", response)
    }
    val emitData = httpResponse.data
    // Without data in the response an empty instance is emitted instead
    val result = emitData ?: try {
        String::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as String
    } catch (e: Exception) {
        LogUtils.logError(e)
        throw Exception("数据解析异常")
    }
    // Each call emits exactly once, and only when the request succeeded.
    collector.emit(result)
}
