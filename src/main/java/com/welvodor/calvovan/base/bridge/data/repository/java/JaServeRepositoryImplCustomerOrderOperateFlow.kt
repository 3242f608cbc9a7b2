/*
 * Performs the customer order operation request and hands its payload to a caller-supplied flow
 * collector. After a connectivity check, the api is called and its extData is logged. A failed
 * response is logged in formatted form and then thrown as an exception. A successful response is
 * emitted, with an object built by reflection taking the place of a null payload.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

public suspend fun JaServeRepositoryImpl.customerOrderOperateFlow(req: JaCustomerOrderOperateReq,
        collector: FlowCollector<Any>) {
    // Throws before any request is sent, so nothing is emitted while offline.
    if(!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    // 🔹 触发网络请求
    val response = api.customerOrderOperate(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
    if(!response.isSuccess) {
        val formatJson = ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : " + formatJson)
        throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", formatJson)
    }
    val data = response.data
    // 🔹 数据为空时通过反射创建默认实例
    val saveData = if(data == null) {
        try {
            // Any is java.lang.Object here, so this produces a bare Object.
            val field = kotlin.Any::class.java.getDeclaredConstructor()
            field.isAccessible = true
            field.newInstance() as kotlin.Any
        } catch(e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
    } else {
        data
    }
    collector.emit(saveData)
}
