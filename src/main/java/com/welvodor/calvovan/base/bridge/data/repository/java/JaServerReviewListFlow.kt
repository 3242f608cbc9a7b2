/*
 * Performs one paged review list request and emits the resulting page to a collector, serving as
 * the body of a flow. It checks connectivity, calls the repository's javaApi, logs extData, and
 * then either emits or throws. A successful response yields one emission unless building the
 * fallback page fails. A failed response yields no emission and throws instead.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRoleReviewDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class JaServerReviewListFlow(
    private val repository: JaServerReviewRepositoryImpl,
    private val req: JaReviewServerListReq,
) {

    suspend operator fun invoke(collector: FlowCollector<JaPageRes<JaRoleReviewDetailRes>>) {
        // Fails before any request is sent, so the caller gets NoNetException instead of a
        // transport error.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.javaApi.getReviewServerList(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // Without data, fall back to an instance built through the no-arg constructor
            collector.emit(response.data ?: try {
                JaPageRes::class.java.getDeclaredConstructor().run {
                    // Allows a non-public no-arg constructor to be used; if none exists, the
                    // reflective call throws and the catch below replaces it with a generic
                    // exception.
                    isAccessible = true
                    newInstance() as JaPageRes<JaRoleReviewDetailRes>
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
                // The cause is only logged and not chained, so callers receive only this fixed
                // message.
                throw Exception("数据解析异常")
            })
        } else {
            val responseStr = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseStr")
            // A carried error is rethrown as it is; otherwise an ApiErrorException is built from
            // the code, the server message or a default text, and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                responseStr
            )
        }
    }
}
