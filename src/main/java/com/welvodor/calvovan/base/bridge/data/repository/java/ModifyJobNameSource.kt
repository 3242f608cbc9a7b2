/*
 * Builds a cold flow that sends one job-name change request and emits the server's data string
 * once on success, or throws so the collector sees the failure.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun modifyJobNameSource(
    repository: JaUserRepositoryImpl,
    jobName: String
): Flow<String> = flow {
    // Checked before the request, so no call is made while offline; the NoNetException reaches the
    // collector.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }

    // 发送修改职位请求
    val response = repository.api.modifyJobName(jobName)

    // Logged before the success check, so extData is recorded for both outcomes.
    LogUtils.logInfo(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        // 检查是否有数据返回
        val responseData = response.data ?: run {
            // 如果没有数据，创建一个默认的空字符串
            try {
                // Reached only when data is null; if reflection fails, the error is logged and
                // replaced by a generic parse exception.
                String::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance()
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
        }
        emit(responseData)
    } else {
        // API调用失败，构建错误信息
        val responseText = ResponseFormatter.formatResponse(response)
        LogUtils.logInfo(LogTag.HTTP.FLOW, "http fail response : $responseText")
        // A server-supplied error wins; otherwise the exception carries the code, the server
        // message or a default message, and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            responseText
        )
    }
}
