/*
 * Requests payment voucher strings for a customer order request as a cold Flow, so the
 * availability check and the API call run again on every collect. Any failure is thrown out of
 * collect rather than emitted, and success yields a single list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderDetailReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 原始 fetch（只在 collect 时执行） */
class JaPayVoucherFetch(
    private val repository: JaServerOrderRepositoryImpl,
    private val req: JaCustomerOrderDetailReq
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // 1. 检查网络状态
        if (!NetworkUtils.isNetworkAvailable()) {
            // Checked before the request, so an offline device gets NoNetException and nothing is
            // emitted.
            throw NoNetException()
        }
        val response: NetworkResponse<List<String>> =
            repository.javaApi.getPayVoucher(req)
        // extData is logged before the success check, so it is recorded for failed responses as
        // well.
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val errMsg = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // The response's own error comes first. Otherwise a default ApiErrorException is built
            // from the code, the server message or the fallback text, and the formatted dump
            // logged just above.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    errMsg
                )
        }

        // Failures here are logged and rethrown as a generic Exception.
        val data = response.data ?: try {
            // data 为 null 时，使用空列表
            emptyList<String>()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw java.lang.Exception("数据解析异常")
        }

        // Reached only on success, with null data already turned into an empty list.
        collector.emit(data)
    }
}
