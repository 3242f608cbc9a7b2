/*
 * Builds a cold Flow that copies content into a favorite via api.copyToFavorite and emits the
 * returned String once. The connectivity check and the request run only when a collector
 * subscribes, and again on each collection. Errors are thrown into the collector rather than
 * emitted, so callers need catch or a try around collect.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentCopyReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaFavoriteRepositoryImpl.copyToFavoriteFlow(req: JaFavoriteContentCopyReq): Flow<String> = flow {
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val result = api.copyToFavorite(req)
    LogUtils.logD(LogTag.HTTP.FLOW, "extData : ${result.extData}")
    if (result.isSuccess == true) {
        val data = result.data ?: try {
            // A null payload is replaced by a String made through its no-argument constructor by
            // reflection.
            String::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            LogUtils.logE(e)
            throw Exception("数据解析异常")
        }
        emit(data)
    } else {
        val tip = ResponseFormatter.formatResponse(result)
        LogUtils.logD(LogTag.HTTP.FLOW, "http fail response : $tip")
        throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
            result.code,
            result.errMsg ?: "网络异常，请稍后重试",
            tip
        )
    }
}
