/*
 * Cold flow that fetches the review tags for one type and emits them as one list. Each collect
 * checks the connection, calls the repository api and logs extData, then either emits once or
 * throws; ReviewTagListMapFlow maps its output to ReviewTag.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewTagListFlow(
    private val repository: JaServeRepositoryImpl,
    private val type: Int
) : Flow<List<JaServerTagRes>> {

    override suspend fun collect(collector: FlowCollector<List<JaServerTagRes>>) {
        // No request is made without a connection, because NoNetException is thrown first.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = repository.api.getReviewTagList(type)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        // A successful response always gives one emission, even when it carries no data.
        if (response.isSuccess) {
            val data = response.data
            if (data != null) {
                collector.emit(data)
            } else {
                // No data in the response: fall back to a reflectively created list
                val newInstance = try {
                    // The list built here has no elements; if reflection fails, the cause is
                    // logged and a generic Exception with a fixed message is thrown instead.
                    ArrayList::class.java.getDeclaredConstructor().apply {
                        isAccessible = true
                    }.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
                @Suppress("UNCHECKED_CAST")
                collector.emit(newInstance as List<JaServerTagRes>)
            }
        } else {
            val rebuildResult = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $rebuildResult")
            // The response's own error is thrown if it has one; otherwise an ApiErrorException
            // carries the code, errMsg or a fixed fallback message, and the formatted response.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    rebuildResult
                )
        }
    }
}
