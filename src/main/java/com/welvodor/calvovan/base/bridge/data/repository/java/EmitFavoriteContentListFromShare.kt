/*
 * Same fetch-and-emit path as emitFavoriteContentList, except that the page is requested through
 * getPackListFromShare with an extra shareId, passed between favId and type. At most one page is
 * emitted per call, and every failure is thrown into the surrounding flow.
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

suspend inline fun FlowCollector<JaFavoriteContentPageRes>.emitFavoriteContentListFromShare(
    repository: JaFavoriteRepositoryImpl,
    userId: String,
    favId: String,
    shareId: String,
    type: Int?,
    searchValue: String,
    pageNum: Int,
    pageSize: Int
) {
    // Checked before any request, so a missing connection fails fast with NoNetException.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val response =
        repository.api.getPackListFromShare(
            userId,
            favId,
            shareId,
            type,
            searchValue,
            pageNum,
            pageSize
        )
    LogUtils.i(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        // A successful response without data is emitted as an empty instance
        val data = response.data ?: run {
            try {
                val constructor =
                    JaFavoriteContentPageRes::class.java.getDeclaredConstructor()
                // Allows a non-public no-argument constructor to be used; if there is none, or if
                // it throws, the error is logged and replaced by a plain Exception with a fixed
                // message, so the original exception type is lost.
                constructor.isAccessible = true
                val instance = constructor.newInstance()
                instance
            } catch (e: Exception) {
                LogUtils.e(e)
                throw Exception("数据解析异常")
            }

        }
        emit(data)
    } else {
        val responseText = ResponseFormatter.format(response)
        LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $responseText")
        // response.error wins when it is present; otherwise a default ApiErrorException is built
        // from the code, from errMsg or a fixed fallback text, and from the formatted response.
        throw response.error
            ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", responseText)
    }
}
