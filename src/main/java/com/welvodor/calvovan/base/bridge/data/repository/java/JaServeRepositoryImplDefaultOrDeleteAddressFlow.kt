/*
 * Sends the address default-or-delete request and passes the resulting payload to a
 * caller-supplied collector typed as Any. The network check comes first. A failed response is
 * logged in formatted form and rethrown as its own error, or as a default API error built from its
 * code and message. On success, the payload is emitted, or a plain object created by reflection
 * when the payload is null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

public suspend fun JaServeRepositoryImpl.defaultOrDeleteAddressFlow(req: JaContactAddressDefaultOrDeleteReq,
        collector: FlowCollector<Any>) {
    if(!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    // 🔹 触发网络请求
    val response = api.defaultOrDeleteAddress(req)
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
            val field = kotlin.Any::class.java.getDeclaredConstructor()
            field.isAccessible = true
            // Yields a bare java.lang.Object.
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
