/*
 * Performs one zanDoc call for a user and resource as the body of a Long flow. It checks the
 * network, calls the API and logs extData, then either throws an error or emits a single value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.zanDocBody(repo: JaCommunityRepositoryImpl,  userId: String, resourceId: String,
    ) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val res = repo.api.zanDoc(userId, resourceId)

        val httpTag = LogTag.HTTP
        LogUtils.logWithTag(httpTag.FLOW, "extData : ${res.extData}")

        // A failed response throws its own error, or a default ApiErrorException built from the
        // code, errMsg (or a fallback text) and the formatted response.
        if (!res.isSuccess) {
            val errText = ResponseFormatter.format(res)
            LogUtils.logWithTag(httpTag.FLOW, "http fail response : $errText")
            throw res.error
                ?: NetworkResponse.ApiErrorException.newDefault(res.code, res.errMsg ?: "网络异常，请稍后重试", errText)
        }

        // Without data, try to build a default instance through the constructor with a zero value.
        val data = res.data
            ?: try {
                // Reflectively calls the boxed Long(long) constructor to make 0. Any failure is
                // logged and replaced by a plain Exception, so callers never see reflection
                // exception types.
                val constructor = Long::class.javaObjectType.getDeclaredConstructor(Long::class.javaPrimitiveType).apply { isAccessible = true }
                constructor.newInstance(0L) as Long
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
        emit(data)

}
