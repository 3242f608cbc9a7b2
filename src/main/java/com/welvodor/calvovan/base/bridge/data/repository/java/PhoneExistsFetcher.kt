/*
 * Runs the phone existence request for one number and emits its response into a given collector;
 * every failure is thrown, not emitted. With no network it throws before calling the API, and an
 * empty body is replaced by a response built through its no-argument constructor.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPhoneExistsRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneExistsFetcher(
    private val repo: JaUserRepositoryImpl,
    private val phoneNumber: String
) {

    suspend fun fetch(collector: FlowCollector<JaPhoneExistsRes>) {
        // 1. 检查网络
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        // 2. 调用 API
        val apiRes = repo.api.checkPhoneExists(phoneNumber)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${apiRes.extData}")

        // 3. 统一错误处理
        if (!apiRes.isSuccess) {
            val msg = ResponseFormatter.format(apiRes)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $msg")
            // The response's own error wins. Only when it has none is a default built from the
            // code, the message or a fallback text, and the formatted response.
            val error = apiRes.error ?: NetworkResponse.ApiErrorException.newDefault(
                apiRes.code,
                apiRes.errMsg ?: "网络异常，请稍后重试",
                msg
            )
            throw error
        }

        // 4. 空数据兜底
        val notExist = apiRes.data ?: run {
            try {
                // Reflection also reaches a non-public constructor. Any failure is logged and
                // rethrown as a generic parsing exception.
                val constructor = JaPhoneExistsRes::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
        }

        // 5. 下发
        collector.emit(notExist)

    }
}
