/*
 * Uploads an avatar file through the repository's API and emits the returned user info to the
 * given collector, or throws. Connectivity is checked before any request, so offline calls fail
 * with NoNetException. Failed responses are logged in formatted form and raise the response's own
 * error, or else a default API error built from its code and message.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class UploadAvatarFlow(
    private val repository: JaUserRepositoryImpl,
    private val file: java.io.File
) {
    suspend operator fun invoke(collector: FlowCollector<JaUserInfoRes>) {
        if (!com.welvodor.calvovan.base.utils.NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }

        val respJson = repository.api.uploadAvatar(file)

        LogUtils.info(LogTag.HTTP.FLOW, "extData : ${respJson.extData}")

        if (respJson.isSuccess) {
            var data: JaUserInfoRes? = respJson.data
            // Null data on a successful response is replaced by a JaUserInfoRes built through its
            // no-arg constructor; if that reflective call fails, the cause is logged and a generic
            // parsing exception is thrown.
            if (data == null) {
                try {
                    val ctor = JaUserInfoRes::class.java.getDeclaredConstructor().apply { isAccessible = true }
                    val instance = ctor.newInstance()
                    data = instance
                } catch (e: Exception) {
                    LogUtils.error(e)
                    throw Exception("数据解析异常")
                }
            }
            collector.emit(data as JaUserInfoRes)
        } else {
            val formatted = ResponseFormatter.format(respJson)
            LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $formatted")
            throw respJson.error
                ?: NetworkResponse.ApiErrorException.newDefault(respJson.code, respJson.errMsg ?: "网络异常，请稍后重试", formatted)
        }
    }
}
