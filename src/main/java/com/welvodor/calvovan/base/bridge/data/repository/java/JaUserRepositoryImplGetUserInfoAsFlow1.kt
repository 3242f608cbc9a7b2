/*
 * Serves as the suspend block of a flow that requests the user info once and emits it to the
 * collector. Connectivity is checked first, an unsuccessful response is logged and thrown, and a
 * null payload is replaced by an empty JaUserInfoRes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class JaUserRepositoryImplGetUserInfoAsFlow1(
    val repository: JaUserRepositoryImpl
) : suspend (FlowCollector<JaUserInfoRes>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JaUserInfoRes>) {
        // Fails before any request is sent, so the collector sees NoNetException.
        if (NetworkUtils.isNetworkAvailable() == false) throw NoNetException()

        val response = repository.api.getUserInfo()

        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess()) {
            val formatResponse = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatResponse")
            // Prefers the response's own error; otherwise builds a default API error from the
            // code, the server message or a fixed fallback text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatResponse
            )
        }

        // No payload: fall back to an instance built through the no-arg constructor
        val res = response.data ?: try {
            JaUserInfoRes::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        collector.emit(res)
    }
}
