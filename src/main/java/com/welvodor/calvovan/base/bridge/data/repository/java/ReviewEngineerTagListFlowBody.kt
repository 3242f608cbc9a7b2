/*
 * Fetches the review tag list once, as the body of a flow builder, and emits at most one list. It
 * checks connectivity, calls getReviewServerTagList through the repository's javaApi proxy and
 * logs the response's extData. On success it emits the data to the collector. On failure, or when
 * offline, it throws, so a downstream collector sees either a single list or an exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

/**
 * Has the shape of the suspend block that kotlinx flow builders take. Each invocation issues one
 * new request through the repository's proxy.
 */
class ReviewEngineerTagListFlowBody(
    val repository: JaServerReviewRepositoryImpl
    ) : suspend (FlowCollector<List<JaServerTagRes>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<JaServerTagRes>>) {
        // Connectivity is checked before the request. When offline, NoNetException is thrown and
        // nothing is emitted.
        if(NetworkUtils.isNetworkAvailable()) {
            val api: JaServerReviewApi.Proxy = repository.javaApi
            val response: NetworkResponse<List<JaServerTagRes>> = api.getReviewServerTagList()
            LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if(response.isSuccess){
                val responseData: List<JaServerTagRes>? = response.data
                val data: List<JaServerTagRes> = if(responseData == null) {
                        // No payload: fall back to a no-arg instance of the expected type
                        try {
                            // ArrayList's no-arg constructor yields an empty list, so a success
                            // without data emits an empty list instead of null. Any reflective
                            // failure is logged and replaced by a plain Exception with a generic
                            // parse-failure message.
                            val constructor: Constructor<out List<*>> = ArrayList::class.java.getDeclaredConstructor()
                            constructor.isAccessible = true
                            @Suppress("UNCHECKED_CAST")
                            constructor.newInstance() as List<JaServerTagRes>
                         } catch(e: Exception) {
                            LogUtils.e(e)
                            throw Exception("数据解析异常")
                         }
                    } else {
                        responseData
                    }
                collector.emit(data)
            } else {
                val format: String = ResponseFormatter.formatResponse(response)
                LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $format")
                // The response's own error is thrown if present. Otherwise a default
                // ApiErrorException is built from the code, the server message (or a fixed
                // fallback text when that is null) and the formatted response.
                val throwable: Throwable = response.error ?: NetworkResponse.ApiErrorException.Companion.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", format)
                throw throwable
            }
        } else {
            throw NoNetException()
        }
    }
}
