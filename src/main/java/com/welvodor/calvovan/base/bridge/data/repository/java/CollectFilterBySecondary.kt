/*
 * Fetches the filter categories for one secondary id through the repository's api and emits a
 * single JaFilterRes into the collector on success. Every failure ends the caller's flow by
 * throwing rather than emitting.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按二级品类查询筛选分类。
 */
internal suspend fun JaSelectionRepositoryImpl.collectFilterBySecondary(
    collector: FlowCollector<JaFilterRes>,
    secondaryId: String,
) {
    // The check runs before any request, so an offline call throws NoNetException without touching
    // the api.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }

    val response = api.getFilterBySecondary(secondaryId)
    LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        // A successful response with null data still emits an empty JaFilterRes, built through its
        // no-arg constructor even if that is private. If building it fails, the cause is logged
        // and a generic parsing exception is thrown.
        val data = response.data ?: run {
            try {
                JaFilterRes::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance()
            } catch (e: Exception) {
                LogUtils.e(e)
                throw Exception("数据解析异常")
            }
        }
        collector.emit(data)
    } else {
        val data = ResponseFormatter.format(response)
        LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $data")
        // The response's own error is preferred. Otherwise a default API error carries the code,
        // the message or the fallback text, and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            data,
        )
    }
}
