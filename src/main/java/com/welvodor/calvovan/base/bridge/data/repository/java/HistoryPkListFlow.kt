/*
 * Fetches one page of history PK records for a class and user as a cold flow. Nothing runs until
 * the flow is collected. Then it checks connectivity, calls the API once, logs the extra data and
 * emits exactly one page. Every failure is thrown into the collector instead of being emitted, so
 * callers must catch to handle no network, API errors or parse errors.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaPkRepositoryImpl.historyPkListFlow(
    classId: String,
    userId: String,
): Flow<JaPageRes<JaMyPkRes>> = flow {
    if (!NetworkUtils.isNetworkConnected()) {
        throw NoNetException()
    }

    val response = api.getHistoryPkList(classId, userId)
    LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")

    if (!response.isSuccess) {
        val errorMsg = ResponseFormatter.format(response)
        LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $errorMsg")

        // The response's own error is thrown first. Otherwise a default API error is built from
        // the code, the server message or a fixed fallback text, and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            errorMsg
        )
    }

    // A missing body is replaced by an empty page built through its no-arg constructor.
    @Suppress("UNCHECKED_CAST")
    val resultData = response.data ?: try {
        val javaClass = JaPageRes::class.java
        // isAccessible allows a private no-arg constructor. Any reflection failure is logged and
        // rethrown as a generic parse exception.
        val newInstance = javaClass.getDeclaredConstructor().apply {
            isAccessible = true
        }.newInstance()
        newInstance as JaPageRes<JaMyPkRes>
    } catch (ex: Exception) {
        LogUtils.e(ex)
        throw Exception("数据解析异常")
    }

    emit(resultData)
}
