/*
 * Requests the review detail list for one order number when collected and emits one list on
 * success. It throws NoNetException when offline and an API exception when the response fails.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewServerDetailFlow constructor(
    private val repository: JaServerReviewRepositoryImpl, private val orderNumber: String
) : Flow<List<JaReviewDetailRes>> {
    override suspend fun collect(collector: FlowCollector<List<JaReviewDetailRes>>) {
        // When offline, the request is skipped and NoNetException is thrown below.
        if (NetworkUtils.isNetworkAvailable()) {
            val response =
                repository.javaApi.getReviewServerDetail(orderNumber)
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val formattedResponse = ResponseFormatter.format(response)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formattedResponse")
                // The response's own exception is preferred; otherwise a default ApiErrorException
                // carries the code, the server message or the fixed fallback text, and the
                // formatted response.
                val error = response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    formattedResponse
                )
                throw error
            } else {
                // Without data, fall back to an empty list of the declared type
                val data = response.data ?: try {
                    // A missing body and an empty body both reach the collector as an empty list,
                    // so callers cannot tell them apart.
                    emptyList<JaReviewDetailRes>()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
                // Downstream collectors run inside this call, so their exceptions surface to the
                // caller of collect.
                collector.emit(data)
            }
        } else {
            throw NoNetException()
        }
    }
}
