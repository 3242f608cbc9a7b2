/*
 * Performs the unlike call for one id as a cold Flow: nothing is sent until it is collected, and
 * then it checks connectivity, calls api.unlike and emits one value on success. Every failure,
 * whether no network, a failed response or a reflection error, reaches the collector as a thrown
 * exception rather than an emitted value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun JaSolutionRepositoryImpl.unlikeFlow(id: String): Flow<Int?> = flow {
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    } else {
        val response = api.unlike(id)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess) {
            val responseData = response.data
            // No data in the response: try to build a default instance reflectively
            val data: Int = responseData ?: try {
                // With null data this builds Integer(0) through the boxed type's int constructor,
                // so the emitted value is 0, not null.
                val ctor = Int::class.javaObjectType.getDeclaredConstructor(Int::class.javaPrimitiveType)
                ctor.isAccessible = true
                ctor.newInstance(0)
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            emit(data)
        } else {
            val formatResponse = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatResponse")
            // Prefers the response's own error; otherwise builds a default ApiErrorException from
            // the code, the message or a fixed fallback, and the formatted response.
            throw (response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    formatResponse
                ))
        }
    }
}
