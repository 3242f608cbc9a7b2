/*
 * Sends a copy request and emits its result into the given collector. It checks connectivity,
 * calls copyToWarehouse on the api and logs the response's extData. On failure it throws the
 * response's error, or a default ApiErrorException built from the response's code, message and
 * formatted text. On success it emits the data, or a reflectively constructed String when the data
 * is null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackCopyReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun JaWarehouseRepositoryImpl.copyToWarehouseFlow(
    packReq: JaPackCopyReq,
    collector: FlowCollector<String>,
) {
    // Connectivity is checked before any request, so an offline call throws NoNetException and
    // emits nothing.
    if (!NetworkUtils.isConnected()) throw NoNetException()
    val httpResponse = api.copyToWarehouse(packReq)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : "+httpResponse.extData)
    if (!httpResponse.isSuccess) {
        val response = ResponseFormatter.format(httpResponse)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $response")
        // The response's own error comes first; only when it is null is a default built, with a
        // generic message if errMsg is null too.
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
    collector.emit(result)
}
