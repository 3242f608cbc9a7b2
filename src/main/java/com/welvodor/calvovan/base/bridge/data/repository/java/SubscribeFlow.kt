/*
 * Runs the subscribe request for one id and emits the response body to the given collector. It
 * follows the same steps as the search request: a connectivity check, a failed response turned
 * into a thrown exception, and a fallback value when the body is null.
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
 * 请求订阅方案并发射结果：无网络时抛出 [NoNetException]，
 * 返回数据为空时通过无参构造创建默认实例。
 */
internal suspend fun JaSolutionRepositoryImpl.emitSubscribe(
    collector: FlowCollector<Any?>,
    id: String,
) {
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()

    val response: NetworkResponse<Any> = api.subscribe(id)
    LogUtils.debug(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        val data = ResponseFormatter.format(response)
        LogUtils.debug(LogTag.HTTP.FLOW, "http fail response : $data")
        // The response's own error takes priority; otherwise a default ApiErrorException is built
        // from the code, the server message or the fallback text, and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            data,
        )
    }

    val data: Any? = response.data
    val dataResponse = data ?: run {
        try {
            // Any maps to java.lang.Object, which always has a public no-arg constructor, so a
            // null body becomes a plain Object instance and the catch branch is not expected to
            // run.
            val constructor = Any::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.error(e)
            throw Exception("数据解析异常")
        }
    }

    collector.emit(dataResponse)
}
