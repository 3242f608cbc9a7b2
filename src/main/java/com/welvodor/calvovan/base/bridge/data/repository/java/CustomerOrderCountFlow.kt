/*
 * Produces the raw customer order count response: it checks the network, calls
 * repo.api.getCustomerOrderCount, logs extData, and then either emits one body or throws. Failures
 * arrive downstream as exceptions rather than values, so mapping steps such as
 * CustomerOrderCountCollector only see payloads.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderCountListRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/** 客户订单数量查询 Flow 扩展。 */
suspend fun FlowCollector<JaCustomerOrderCountListRes>.emitCustomerOrderCount(
    repo: JaUserRepositoryImpl,
) {
    // The check runs before the request, so an offline device fails fast with NoNetException and
    // no API call is made.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val response = repo.api.getCustomerOrderCount()
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val httpExtData = ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $httpExtData")
        // Uses the error already carried on the response if there is one. Otherwise it builds a
        // default ApiErrorException from the code, the message (with fixed fallback text when
        // errMsg is null) and the formatted response.
        throw response.error
            ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", httpExtData)
    }
    // A null body is replaced by an instance built through the no-arg constructor; isAccessible
    // permits a non-public one. Any reflection failure is logged and rethrown as a generic parse
    // error.
    emit(
        response.data
            ?: try {
                JaCustomerOrderCountListRes::class.java.getDeclaredConstructor().apply {
                    isAccessible = true
                }.newInstance()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            },
    )
}
