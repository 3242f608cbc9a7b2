/*
 * Sends the move request once per invocation, then either emits the response data as one string or
 * throws. It checks connectivity first, calls the repository's api and logs the extra data. On
 * success it emits the data; on failure it throws the response's own error, or a default API
 * error. Nothing is retried, and any exception propagates to the collector's caller.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentMoveReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class MoveFavoriteContentFetch(
    private val repository: JaFavoriteRepositoryImpl,
    private val req: JaFavoriteContentMoveReq
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        // Fails before any request is sent when there is no connection.
        if (!NetworkUtils.isConnected()) throw NoNetException()
        val api = repository.api
        val res = api.movePackList(req)
        val extData = res.extData
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : $extData")
        if (res.isSuccess) {
            // A successful response without data falls back to an empty instance
            val data = res.data ?: run {
                // The reflective fallback needs an accessible no-argument constructor on the type.
                try {
                    String::class.java.getDeclaredConstructor().apply { isAccessible = true }
                        .newInstance() as String
                } catch (ex: Exception) {
                    LogUtils.logException(ex)
                    // The original reflection exception is only logged, so its cause does not
                    // travel with the thrown exception.
                    throw Exception("数据解析异常")
                }
            }
            collector.emit(data)
        } else {
            val errMsg = ResponseFormatter.format(res)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // res.error wins when present. Otherwise the default error carries res.code, the
            // server message or a fixed fallback text, and the formatted response.
            throw (res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: "网络异常，请稍后重试",
                errMsg
            ))
        }
    }
}
