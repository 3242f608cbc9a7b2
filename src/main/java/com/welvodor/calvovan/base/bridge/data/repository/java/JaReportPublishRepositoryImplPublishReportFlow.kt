/*
 * Performs one report-publish call and emits its payload to the given collector, throwing instead
 * of emitting on any failure. The network check comes first, then impl.javaApi.publishReport(req);
 * a non-success response throws, and a success with null data falls back to a no-arg-constructed
 * instance. At most one value is emitted per invoke.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaReportPublishRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class JaReportPublishRepositoryImplPublishReportFlow(
    private val impl: JaReportPublishRepositoryImpl,
    private val req: JaReportPublishReq
) {

    suspend operator fun invoke(collector: FlowCollector<JaReportPublishRes>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val result: NetworkResponse<JaReportPublishRes> = impl.javaApi.publishReport(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${result.extData}")
        if (!result.isSuccess) {
            val errResult = ResponseFormatter.format(result)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errResult")
            // The response's own error wins; otherwise the built exception carries the code,
            // errMsg or a fixed fallback message, and the formatted response text.
            throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
                result.code,
                result.errMsg ?: "网络异常，请稍后重试",
                errResult
            )
        }
        // A successful response without payload falls back to an empty instance
        val data = result.data ?: try {
            val declaredConstructor = JaReportPublishRes::class.java.getDeclaredConstructor()
            // isAccessible allows a non-public no-arg constructor; if none exists or creation
            // fails, the cause is logged and replaced by a generic Exception.
            declaredConstructor.isAccessible = true
            declaredConstructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        collector.emit(data)
    }
}
