/*
 * Requests the review parts tag list from the server when collected and emits one list on success.
 * It throws on no network, on a failed response, or when an empty list cannot be built.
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

class ReviewPartsTagListFlow(
    private val repository: JaServerReviewRepositoryImpl
) : Flow<List<JaServerTagRes>> {
    override suspend fun collect(collector: FlowCollector<List<JaServerTagRes>>) {
        // When offline, no request is made and NoNetException is thrown instead.
        if (NetworkUtils.isNetworkAvailable()) {
            // The request is sent inside collect, so each new collection calls the server again.
            val response = repository.javaApi.getReviewPartsTagList()
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (!response.isSuccess) {
                val formattedResponse = ResponseFormatter.format(response)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formattedResponse")
                // The exception carried by the response wins; otherwise a default
                // ApiErrorException is built from the code, the server message or the fixed
                // fallback text, and the formatted response.
                val error = response.error ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    formattedResponse
                )
                throw error
            } else {
                // Without data, try to create a default instance of the declared type reflectively
                val data = response.data ?: try {
                    // A null body becomes a new empty ArrayList, so the collector never receives
                    // null. Any reflection failure is logged and rethrown as a generic parse
                    // exception.
                    val constructor = ArrayList::class.java.getDeclaredConstructor()
                    constructor.isAccessible = true
                    constructor.newInstance() as List<JaServerTagRes>
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
                // Downstream collectors run inside this call, so their exceptions also surface
                // here.
                collector.emit(data)
            }
        } else {
            throw NoNetException()
        }
    }
}
