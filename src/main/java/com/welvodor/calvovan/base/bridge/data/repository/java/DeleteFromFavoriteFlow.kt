/*
 * Builds a cold Flow that removes the given ids from favorites via api.deleteFromFavorite and
 * emits the returned list once. Each collection rechecks connectivity and repeats the request.
 * Failures are thrown to the collector instead of being emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaFavoriteRepositoryImpl.deleteFromFavoriteFlow(ids: List<String>): Flow<List<String>> = flow {
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val result = api.deleteFromFavorite(ids)
    LogUtils.logD(LogTag.HTTP.FLOW, "extData : ${result.extData}")
    // A null isSuccess counts as failure. A null payload on success emits an empty list instead
    // of null.
    if (result.isSuccess == true) {
        val data = result.data ?: try {
            emptyList<String>()
        } catch (e: Exception) {
            LogUtils.logE(e)
            throw Exception("数据解析异常")
        }
        emit(data)
    } else {
        // The formatted tip is logged and also passed into the default exception built below.
        val tip = ResponseFormatter.formatResponse(result)
        LogUtils.logD(LogTag.HTTP.FLOW, "http fail response : $tip")
        // A non-null result.error is rethrown as is. Otherwise the code, the message or the
        // fallback text, and the tip form a new ApiErrorException.
        throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
            result.code,
            result.errMsg ?: "网络异常，请稍后重试",
            tip
        )
    }
}
