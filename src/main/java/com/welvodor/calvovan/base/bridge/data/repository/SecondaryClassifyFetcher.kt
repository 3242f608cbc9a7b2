/*
 * Fetches the secondary classifications under one primary id from the repository's api and emits
 * them as one list into the receiving collector, or throws. With no network it throws
 * NoNetException before any request is made. A failed response is formatted, logged and rethrown,
 * either as its own error or as a default ApiErrorException.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.SecondaryClassifyRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<@JvmSuppressWildcards List<SecondaryClassifyRes>>.emitSecondaryClassifyByPrimary(
    repository: SelectionRepositoryImpl,
    parentId: String
) {
    // Checked before the request so that offline use fails with NoNetException rather than a
    // request error.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val response = repository.api.getSecondaryClassifyByPrimary(parentId)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        // Without data, an instance is created reflectively; failures surface as a parse error
        emit(response.data ?: run {
            // Normally this yields an empty ArrayList, so callers see success with no items rather
            // than null.
            try {
                val constructor =
                    ArrayList::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                return@run constructor.newInstance() as List<SecondaryClassifyRes>
            } catch (exception: Exception) {
                LogUtils.logException(exception)
            }
            throw Exception("数据解析异常")
        })
    } else {
        val responseJson =
            ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : ${responseJson}")
        // The response's own error wins; otherwise the code, errMsg (or a fixed default message
        // when null) and the formatted JSON build the exception.
        throw (response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            responseJson
        ))
    }
}
