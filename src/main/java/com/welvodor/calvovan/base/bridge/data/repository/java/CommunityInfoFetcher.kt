/*
 * Fetches community info for the userId given at construction and emits at most one JaCommunityRes
 * per call, reporting failures by throwing rather than by emitting a value. It checks
 * connectivity, calls the repository api, logs extData, then either emits the body or throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class CommunityInfoFetcher(private val repository: JaUserRepositoryImpl, private val userId: String) {
    suspend operator fun invoke(collector: FlowCollector<JaCommunityRes>) {
        // No request is made while offline, and callers receive NoNetException instead.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val result = repository.api.getCommunityInfo(userId)
        LogUtils.logWithTag(
            LogTag.HTTP.FLOW,
            "extData : ${result.extData}"
        )
        if (result.isSuccess) {
            // 数据为空时通过无参构造创建默认实例
            val data: JaCommunityRes = result.data ?: try {
                val declaredConstructor = JaCommunityRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logThrowable(e)
                throw Exception("数据解析异常")
            }
            collector.emit(data)
        } else {
            // 错误信息
            val responseFormatter = ResponseFormatter.format(result)
            LogUtils.logWithTag(
                LogTag.HTTP.FLOW,
                "http fail response : $responseFormatter"
            )
            // Uses the response's own error when present; otherwise builds one from code and
            // errMsg, falling back to a default message when errMsg is null.
            val error = result.error ?: NetworkResponse.ApiErrorException.newDefault(
                result.code, result.errMsg ?: "网络异常，请稍后重试", responseFormatter
            )
            throw error
        }
    }
}
