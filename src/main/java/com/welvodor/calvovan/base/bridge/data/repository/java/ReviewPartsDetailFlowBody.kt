/*
 * Fetches the review parts detail for one id and order number as the body of a flow builder,
 * emitting at most one JaReviewDetailRes. The request runs only when the network is available. A
 * successful response without data is replaced by an instance made through the class's no-arg
 * constructor, and an unsuccessful one ends in a thrown error. The steps match the tag-list body;
 * only the call and the payload type differ.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Constructor

/**
 * id and orderNumber are passed unchanged to getReviewPartsDetail on every invocation, so invoking
 * twice sends two requests.
 */
class ReviewPartsDetailFlowBody(
    val repository: JaServerReviewRepositoryImpl,
    val id: String,
    val orderNumber: String) : suspend (FlowCollector<JaReviewDetailRes>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JaReviewDetailRes>) {
        if(NetworkUtils.isNetworkAvailable()) {
            val api: JaServerReviewApi.Proxy = repository.javaApi
            val response: NetworkResponse<JaReviewDetailRes> = api.getReviewPartsDetail(id, orderNumber)
            LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if(response.isSuccess){
                val responseData: JaReviewDetailRes? = response.data
                val data: JaReviewDetailRes = if(responseData == null) {
                        // No payload: fall back to a no-arg instance of the expected type
                        try {
                            // Requires a declared no-arg constructor on JaReviewDetailRes, and
                            // isAccessible lets a non-public one be used. If there is none, or
                            // construction throws, the cause is logged and a plain Exception with
                            // a generic parse-failure message is thrown.
                            val constructor: Constructor<JaReviewDetailRes> = (JaReviewDetailRes::class.java).getDeclaredConstructor()
                            constructor.isAccessible = true
                            constructor.newInstance()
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
                // Prefers the response's own error. Otherwise it builds an ApiErrorException from
                // the code, the message (a fixed fallback text when null) and the formatted
                // response.
                val throwable: Throwable = response.error ?: NetworkResponse.ApiErrorException.Companion.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", format)
                throw throwable
            }
        } else {
            throw  NoNetException()
        }
    }
}
