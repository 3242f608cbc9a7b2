/*
 * Builds a cold flow that fetches the filter data for a secondary id on each collection and emits
 * exactly one JaFilterRes. Offline state and unsuccessful replies are thrown as exceptions instead
 * of being emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaSelectionRepositoryImpl.getFilterBySecondaryFlow(
    secondaryId: String,
): Flow<JaFilterRes> {
    val dataFlow: Flow<JaFilterRes> = flow {

        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val networkResponse: NetworkResponse<JaFilterRes> = api.getFilterBySecondary(
            secondaryId,
        )


        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${networkResponse.extData}")
        if (networkResponse.isSuccess) {
            // Without data, an instance is built through the no-arg constructor
            val emitData: JaFilterRes = networkResponse.data ?: try {
                // Reflection opens even a private no-arg constructor. If JaFilterRes has none, or
                // construction fails, the exception is logged and replaced by a generic parse
                // error.
                JaFilterRes::class.java.getDeclaredConstructor().apply { isAccessible = true }
                    .newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            emit(emitData)

        } else {
            val formatResponseInfo = ResponseFormatter.format(networkResponse)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $formatResponseInfo")
            // The same fallback as the tab list flow applies here. The response's own error wins;
            // otherwise a default api error carries the code, the message and the formatted
            // response.
            throw networkResponse.error ?: NetworkResponse.ApiErrorException.newDefault(
                networkResponse.code,
                networkResponse.errMsg ?: "网络异常，请稍后重试",
                formatResponseInfo,
            )
        }
    }
    return dataFlow
}
