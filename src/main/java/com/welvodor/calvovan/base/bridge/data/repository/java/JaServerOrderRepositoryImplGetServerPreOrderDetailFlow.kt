/*
 * Runs the pre-order detail request as one flow step: it checks connectivity, calls the
 * repository's javaApi with the id, turns a failed response into a thrown exception and otherwise
 * emits one detail object.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JaServerPreOrderDetailRes>.emitServerPreOrderDetail(
    repository: JaServerOrderRepositoryImpl,
    id: String
) {
    // Fails fast with NoNetException before any request is sent.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }

    val response = repository.javaApi.getServerPreOrderDetail(id)
    LogUtils.d(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val responseJson = ResponseFormatter.format(response)
        LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $responseJson")
        // An error carried by the response wins; otherwise a default API error is built from the
        // code, message and formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            responseJson
        )
    }

    // Without data, fall back to an instance built through the no-arg constructor
    val data = response.data ?: try {
        JaServerPreOrderDetailRes::class.java.getDeclaredConstructor().apply {
            isAccessible = true
        }.newInstance()
    } catch (e: Exception) {
        LogUtils.e(e)
        // Any reflection failure, such as a missing no-arg constructor, is logged and replaced by
        // a generic parse exception.
        throw Exception("数据解析异常")
    }
    emit(data)
}
