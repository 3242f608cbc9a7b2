/*
 * Performs one stock-check call and turns its outcome into a single emitted value or a thrown
 * exception, so the caller's flow either yields one JaProductStockRes or fails. The steps run in
 * this order: a connectivity check, the request, a log of extData, then a branch on isSuccess.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaProductStockReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductStockRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body used by [JaPartsClassifyRepositoryImpl.checkPartsStock].
 * Requests the stock and emits the response data. A missing body is replaced by an
 * empty [JaProductStockRes]; a failed response is thrown as an error.
 */
internal class CheckPartsStockFlow(
    private val repository: JaPartsClassifyRepositoryImpl,
    private val req: JaProductStockReq
) {
    suspend operator fun invoke(collector: FlowCollector<JaProductStockRes>) {
        // Checked before the request, so no call is attempted while offline and the flow fails
        // before emitting.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.javaApi.checkPartsStock(req)
        LogUtils.log(
            LogTag.HTTP.FLOW,
            "extData : " + response.extData
        )
        if (response.isSuccess) {
            val res = response.data
            if (null != res) {
                collector.emit(res)
            } else {
                // The replacement is built by reflection through the no-arg constructor, made
                // accessible so that a non-public constructor also works; any failure is logged
                // and replaced by a plain Exception with a fixed message.
                val created = try {
                    JaProductStockRes::class.java
                        .getDeclaredConstructor()
                        .apply { isAccessible = true }
                        .newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
                collector.emit(created)
            }
        } else {
            // The formatted response is both logged and passed into the fallback exception below.
            val formatRes = ResponseFormatter.format(response)
            LogUtils.log(
                LogTag.HTTP.FLOW,
                "http fail response : $formatRes"
            )
            // An error already attached to the response is thrown first; otherwise a default
            // ApiErrorException is built from the code, the server message or a fixed fallback
            // text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatRes
            )
        }
    }
}
