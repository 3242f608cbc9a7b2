/*
 * Cold single-value flow that sends a nick-name change request through the repository's api and
 * emits the response data once. Each collect checks connectivity again and repeats the request.
 * Failures surface as exceptions thrown from collect rather than as emitted values, so callers
 * must catch around collection.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyNickNameFlow(
    private val repository: JaUserRepositoryImpl,
    private val nickName: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Fails before any request when there is no network, so the api is never called offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.modifyNickName(nickName)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        // A failed response rethrows the error it already carries; only when that is null is a
        // default API error built from the code, its message or a fixed fallback text, and the
        // formatted response.
        if (!response.isSuccess) {
            val responseMsg = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseMsg")
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code, response.errMsg ?: "网络异常，请稍后重试", responseMsg
            )
        }
        // Without data, emit an empty instance created through its no-arg constructor
        val emitData: String = response.data ?: try {
            String::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            // Logged first because the rethrown exception carries only a fixed message and drops
            // the reflection cause.
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        // One value is emitted per successful collection.
        collector.emit(emitData)
    }
}
