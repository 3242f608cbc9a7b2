/*
 * Cold single-value flow that asks the repository's api to star the user identified by focusId and
 * emits the status response. Every collect checks connectivity and sends a fresh request. All
 * failures are thrown from collect instead of being emitted, so the consumer must handle them
 * around collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStarStatusRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StarUserFlow(
    private val repository: JaUserRepositoryImpl,
    private val focusId: String
) : Flow<JaStarStatusRes> {
    override suspend fun collect(collector: FlowCollector<JaStarStatusRes>) {
        // Checked before the request, so an offline device gets NoNetException without any call to
        // the api.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.starUser(focusId)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        // The error attached to the response wins; otherwise a default API error is built from the
        // code, the message or a fixed fallback text, and the formatted response.
        if (!response.isSuccess) {
            val responseMsg = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseMsg")
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code, response.errMsg ?: "网络异常，请稍后重试", responseMsg
            )
        }
        // Without data, emit an empty instance created through its no-arg constructor
        val emitData: JaStarStatusRes = response.data ?: try {
            JaStarStatusRes::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            // Logged first because the rethrown exception carries only a fixed message and loses
            // the reflection cause.
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        collector.emit(emitData)
    }
}
