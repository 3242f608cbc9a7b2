/*
 * Performs the like request for an id and emits its result into the receiving collector as a
 * single Int. It throws NoNetException before any request when no network is available. On a
 * failed response it throws the response's own error or a default ApiErrorException. On success it
 * emits the data, substituting 0 when the payload is null. Apart from the reflection step, nothing
 * here is caught, so errors propagate out of the collecting flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.likeFlowBody(impl : JaSolutionRepositoryImpl, id: String) {
    if (!NetworkUtils.isNetworkAvailable()) {
        // 如果没有网络连接，则抛出自定义的 NoNetException，不再尝试网络请求
        throw NoNetException()
    } else {
        // 网络请求
        val response = impl.api.like(id)
        LogUtils.i(LogTag.HTTP.FLOW, "extData : " + response.extData)
        // 判断响应是否失败
        if (   !response.isSuccess ) {
            val responseFormatter = ResponseFormatter.format(response)
            LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $responseFormatter")
            // 获取 NetworkResponse 对象中的 error 属性，用于表示网络错误
            val apiErrorException = response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code, response.errMsg ?: "网络异常，请稍后重试",
                    responseFormatter
                )
            throw apiErrorException
        } else {
            var data = response.data
            // A null payload on success becomes Integer 0, built reflectively through the
            // Integer(int) constructor; any reflection failure is logged and rethrown as a generic
            // Exception.
            if (null == data) {
                try {
                    val declaredConstructor =
                        Int::class.javaObjectType.getDeclaredConstructor(Int::class.javaPrimitiveType)
                    declaredConstructor.isAccessible = true
                    data = declaredConstructor.newInstance(0)
                } catch (e: Exception) {
                    LogUtils.e(e)
                    throw Exception("数据解析异常")
                }
            }
            emit(data)
        }
    }
}
