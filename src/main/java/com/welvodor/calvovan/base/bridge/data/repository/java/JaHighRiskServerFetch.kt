/*
 * Fetches the high-risk list from the server as a cold Flow, so nothing runs until collect is
 * called, and each collect repeats the network check and the request. Failures are thrown out of
 * collect instead of being emitted, and a successful call emits a single list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaHighRiskListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 原始数据抓取（只在 collect 时执行） */
class JaHighRiskServerFetch(
    private val repository: JaServerOrderRepositoryImpl,
    private val req: JaHighRiskListReq
) : Flow<List<JaHighRiskRes>> {
    override suspend fun collect(collector: FlowCollector<List<JaHighRiskRes>>) {
        // 1. 检查网络状态
        if (!NetworkUtils.isNetworkAvailable()) {
            // Thrown before any request is sent, so an offline collect ends with no emission.
            throw NoNetException()
        }
        val response: NetworkResponse<List<JaHighRiskRes>> =
            repository.javaApi.getHighRiskList(req)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val errMsg = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errMsg")
            // The error already carried by the response takes priority. Only when it is null is a
            // default ApiErrorException built from the code, the server message or the fallback
            // text, and the formatted response.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    errMsg
                )
        }

        val data = response.data ?: try {
            // data 为 null 时，返回空列表
            emptyList<JaHighRiskRes>()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw java.lang.Exception("数据解析异常")
        }

        // Null data on a successful response arrives here as an empty list, so the collector still
        // gets one emission.
        collector.emit(data)
    }
}
