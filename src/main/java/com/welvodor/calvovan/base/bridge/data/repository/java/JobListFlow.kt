/*
 * Extension on JaUserRepositoryImpl that fetches the job list once. It checks connectivity, calls
 * api.getJobList, and throws on a failed response; otherwise it emits exactly one list of strings
 * into the given collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 仓库利用扩展函数的接收者（JaUserRepositoryImpl.this）来获取api
 */
suspend fun JaUserRepositoryImpl.jobListFlow(
    collector: FlowCollector<List<String>>
) {
    // 1. 网络检查
    if (!NetworkUtils.isConnected()) {
        // Thrown before any request is made, so nothing is emitted while offline.
        throw NoNetException()
    }

    // 2. 执行 API 调用
    //    获取原始的、未经处理的网络响应对象
    val rawResponse = api.getJobList()
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + rawResponse.extData)
    if (!rawResponse.isSuccess) {
        val responseJson = ResponseFormatter.toJson(rawResponse)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseJson")
        // Uses the response's own error first. Otherwise it builds a default ApiErrorException
        // from the code, the server message or a fixed fallback text, and the logged JSON.
        val exception = rawResponse.error ?: NetworkResponse.ApiErrorException.newDefault(
            rawResponse.code, rawResponse.errMsg ?: "网络异常，请稍后重试", responseJson
        )
        // 3. 抛出异常
        throw exception
    }

    val responseData = rawResponse.data
    // A null data field becomes an empty list, so a successful call always emits one list.
    val finalData: List<String> = responseData ?: try {
        emptyList<String>()
    } catch (e: Exception) {
        LogUtils.logException(e)
        //数据解析异常
        throw Exception("数据解析异常")
    }
    // 4. 成功：发射（emit）数据到 Flow
    collector.emit(finalData)
}
