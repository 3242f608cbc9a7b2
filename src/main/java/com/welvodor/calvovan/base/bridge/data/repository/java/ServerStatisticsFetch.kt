/*
 * Fetches review statistics for one goods type and emits a single response into the receiving
 * collector. The network check runs first, so when offline NoNetException is thrown before any
 * request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReviewEngineerStatisticsRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JaReviewEngineerStatisticsRes>.fetchServerStatistics(repo: JaServerReviewRepositoryImpl, goodTypeId: String) {
    // check network state
    if (!NetworkUtils.isConnected()) throw NoNetException()

    // perform http request
    val response = repo.javaApi.getReviewServerStatistics(goodTypeId)

    // log extData
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${response.extData}")

    // On failure the whole response is serialized once. That JSON is both logged and passed into
    // the default exception.
    if (!response.isSuccess) {
        val responseJson = ResponseFormatter.toJson(response)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $responseJson")

        // A response-supplied error takes priority. Otherwise the exception carries the code, the
        // server message or a fixed fallback text, and the JSON.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            responseJson
        )
    }

    // Null data is replaced by an empty instance built reflectively through the no-argument
    // constructor, so callers always receive a non-null value on success.
    emit(
        response.data ?: try {
            JaReviewEngineerStatisticsRes::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            // Any construction failure is logged and rethrown as a generic exception with a fixed
            // message.
            throw Exception("数据解析异常")
        }
    )
}
