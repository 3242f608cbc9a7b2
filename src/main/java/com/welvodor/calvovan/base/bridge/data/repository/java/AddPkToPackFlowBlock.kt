/*
 * Adds a pk to a pack over the network and hands the server's data string to a collector. It
 * checks connectivity, calls the api and logs the extra data. On success it emits the data, or a
 * String built by reflection when there is none. On failure it logs a formatted message and
 * throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class AddPkToPackFlowBlock(
    private val impl: JaPkRepositoryImpl,
    private val req: JaPackPkAddReq
) {
    suspend fun invoke(collector: FlowCollector<String>) {
        // No request is sent without a connection; the caller gets NoNetException instead.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = impl.api.addPkToPack(req)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // Without data, fall back to an empty instance created through its no-arg constructor.
            val data = response.data ?: run {
                try {
                    // If reflection fails, the error is logged and rethrown as a generic
                    // exception, so nothing is emitted.
                    val constructor = String::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    constructor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            }
            collector.emit(data)
        } else {
            val errMsg = ResponseFormatter.format(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // An error carried by the response wins. Otherwise an ApiErrorException is built from
            // the code, the server message or a fixed fallback text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errMsg
            )
        }
    }
}
