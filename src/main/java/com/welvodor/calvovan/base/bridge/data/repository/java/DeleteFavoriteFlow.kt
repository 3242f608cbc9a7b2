/*
 * Builds a cold Flow that deletes the favorite with the given id via api.deleteFavorite and emits
 * the returned String once on success. When offline, collection throws NoNetException before any
 * request is made.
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

internal fun JaFavoriteRepositoryImpl.deleteFavoriteFlow(id: String): Flow<String> = flow {
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val result = api.deleteFavorite(id)
    LogUtils.logD(LogTag.HTTP.FLOW, "extData : ${result.extData}")
    // A null isSuccess is treated as failure, the same as false.
    if (result.isSuccess == true) {
        val data = result.data ?: try {
            String::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            LogUtils.logE(e)
            throw Exception("数据解析异常")
        }
        emit(data)
    } else {
        val tip = ResponseFormatter.formatResponse(result)
        LogUtils.logD(LogTag.HTTP.FLOW, "http fail response : $tip")
        // The response's own error wins. Otherwise a default ApiErrorException carries the code,
        // the message or a fallback text, and the formatted tip.
        throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
            result.code,
            result.errMsg ?: "网络异常，请稍后重试",
            tip
        )
    }
}
