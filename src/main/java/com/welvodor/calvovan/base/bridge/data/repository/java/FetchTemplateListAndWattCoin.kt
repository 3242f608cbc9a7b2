/*
 * Runs the same flow step as fetchTemplateList: a connectivity check, then a
 * javaApi.getTemplateList request, then a single emit or a throw. It calls the same template-list
 * endpoint and fetches no other data. It must run inside a flow body.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求模板列表并发射结果；无网络时抛出 [NoNetException]，请求失败时抛出接口错误。
 */
suspend fun FlowCollector<List<JaTemplateRes>>.fetchTemplateListAndWattCoin(repository: JaPostPublishRepositoryImpl) {
    // The check runs before the request, so an offline caller gets NoNetException instead of a
    // request error.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val resp = repository.javaApi.getTemplateList()
    LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
    if (resp.isSuccess) {
        val data: List<JaTemplateRes> =
            resp.data ?: try {
                // A null success payload becomes an empty list, so a successful response always
                // emits exactly one list, possibly with zero items.
                emptyList<JaTemplateRes>()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
        emit(data)
    } else {
        val errMsg = ResponseFormatter.format(resp)
        LogUtils.logWithTag(
            LogTag.HTTP.FLOW,
            "http fail response : $errMsg"
        )
        // The response's error is thrown if present. Otherwise the code, the message (falling back
        // to the default text when it is null) and the formatted response go into a new
        // ApiErrorException.
        throw resp.error ?: NetworkResponse.ApiErrorException.newDefault(
            resp.code,
            resp.errMsg ?: "网络异常，请稍后重试",
            errMsg
        )
    }
}
