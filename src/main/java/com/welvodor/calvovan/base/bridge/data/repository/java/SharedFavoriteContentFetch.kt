/*
 * Fetches one shared favorite page for shareId per invocation and emits it, or throws. It checks
 * connectivity, calls getSharedPackList on the repository's api and logs the extra data. On
 * success it emits the page; on failure it throws the response's error, or a default API error
 * built from the code and message. No retry happens here.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFavoriteContentPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class SharedFavoriteContentFetch(
    private val repository: JaFavoriteRepositoryImpl,
    private val shareId: String
) {
    suspend operator fun invoke(collector: FlowCollector<JaFavoriteContentPageRes>) {
        // Throws NoNetException without touching the api when offline.
        if (!NetworkUtils.isConnected()) throw NoNetException()
        val api = repository.api
        val res = api.getSharedPackList(shareId)
        val extData = res.extData
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : $extData")
        if (res.isSuccess) {
            // A successful response without data falls back to an empty instance
            val data = res.data ?: run {
                try {
                    // If JaFavoriteContentPageRes has no no-argument constructor,
                    // getDeclaredConstructor throws NoSuchMethodException, which lands in the
                    // catch below.
                    JaFavoriteContentPageRes::class.java.getDeclaredConstructor().apply {
                        isAccessible = true
                    }.newInstance() as JaFavoriteContentPageRes
                } catch (ex: Exception) {
                    LogUtils.logException(ex)
                    // Callers see only this generic exception; the underlying reflection error
                    // goes to the log.
                    throw Exception("数据解析异常")
                }
            }
            collector.emit(data)
        } else {
            val errMsg = ResponseFormatter.format(res)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // res.error takes precedence. The fallback error uses res.code, res.errMsg or a fixed
            // message, plus the formatted response.
            throw (res.error ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: "网络异常，请稍后重试",
                errMsg
            ))
        }
    }
}
