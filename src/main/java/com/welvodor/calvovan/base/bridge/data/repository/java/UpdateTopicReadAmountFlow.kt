/*
 * Runs one topic read-amount update for a user and post each time it is collected: it checks
 * connectivity, calls updateTopicReadAmount on the repository's javaApi and, on success, emits one
 * Long. On failure it logs the formatted response and throws, so errors reach the collector as
 * exceptions.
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

class UpdateTopicReadAmountFlow(
    private val repository: JaPostPublishRepositoryImpl,
    private val userId: String,
    private val postId: String
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Fails before any request when offline, so collectors see NoNetException.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val res = repository.javaApi.updateTopicReadAmount(userId, postId)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + res.extData)
        if (res.isSuccess) {
            val resValue = res.data
            var data: Long?
            if (resValue == null) {
                // A missing payload is replaced by a default instance of the expected type
                try {
                    // Boxes 0 through java.lang.Long's long constructor, so a null payload is
                    // emitted as 0, never as null.
                    val c = Long::class.javaObjectType.getDeclaredConstructor(Long::class.javaPrimitiveType)
                    c.setAccessible(true)
                    data = c.newInstance(0L)
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            } else {
                data = resValue
            }
            collector.emit(data)
        } else {
            val failMsg = ResponseFormatter.format(res)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $failMsg")

            var e = res.error
            if (e == null) {
                // A server-supplied error wins; otherwise errMsg, or the fixed fallback text when
                // errMsg is null, goes into a default exception with the response code.
                e = NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: "网络异常，请稍后重试",
                    failMsg
                )
            }

            throw e
        }
    }
}
