/*
 * Fetches one report detail by order number through the repository's Java API and emits it into
 * the receiving collector, or throws. With no network connection it throws NoNetException before
 * any request is made. A successful response with no data emits an empty instance built by
 * reflection, and a failed response is logged and thrown.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<JaReportDetailRes>.fetchReportDetail(
    repository: JaReportPublishRepositoryImpl,
    orderNumber: String,
) {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    with(repository.javaApi) {
        val response = getReportDetail(orderNumber)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            // 无数据时通过无参构造创建空对象
            emit(response.data ?: try {
                // getDeclaredConstructor() with no arguments needs a no-arg constructor, and
                // isAccessible lets a private one be used.
                JaReportDetailRes::class.java.getDeclaredConstructor().run {
                    isAccessible = true
                    newInstance()
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            })
        } else {
            val strFormat = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $strFormat")
            // The response's own error takes priority. Otherwise a default ApiErrorException
            // carries the code, the server message or the fallback text, and the formatted
            // response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code, response.errMsg ?: "网络异常，请稍后重试", strFormat
            )
        }
    }
}
