/*
 * Runs the referrer-account validity check as one flow step, with the same network check, request,
 * failure handling and single emit as the pre-order detail call, but yielding a Boolean.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitIsValidReferrer(
    repository: JaServerOrderRepositoryImpl,
    account: String
) {
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }

    val response = repository.javaApi.isValidReferrer(account)
    LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    // A failed response is formatted and logged, then thrown as its own error or as a default API
    // error built from its code and message.
    if (!response.isSuccess) {
        val responseJson = ResponseFormatter.format(response)
        LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $responseJson")
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            responseJson
        )
    }

    // Without data, fall back to an instance built through the boolean constructor, set to false
    val data = response.data ?: try {
        Boolean::class.javaObjectType.getDeclaredConstructor(Boolean::class.java).apply {
            isAccessible = true
        }.newInstance(false)
    } catch (e: Exception) {
        LogUtils.e(e)
        // If reflective construction fails, the error is logged and a generic parse exception
        // propagates instead of an emit.
        throw Exception("数据解析异常")
    }
    emit(data)
}
