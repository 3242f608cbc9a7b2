/*
 * Asks the repository's api whether a feedback message exists and emits the raw string answer once
 * into the given collector. No network, a failed response, or a missing body that cannot be built
 * reflectively each throw instead of emitting, so the error reaches whoever collects the flow.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun JaMessageRepositoryImpl.emitFeedbackMessage(
    collector: FlowCollector<String>
) {
    if(!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val data = api.hasFeedbackMessage()
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${data.extData}")
    if(!data.isSuccess){
        val nskFormatResponse = ResponseFormatter.format(data)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $nskFormatResponse")
        // The response's own error wins; otherwise a default ApiErrorException is built from the
        // code, the message (with a fixed fallback text) and the formatted response.
        throw data.error ?: NetworkResponse.ApiErrorException.newDefault(
            data.code, data.errMsg ?: "网络异常，请稍后重试", nskFormatResponse
        )
    }
    // Without data in the response, an empty instance is created reflectively
    val result = data.data ?: let{
        try{
            val constructor = String::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        }catch(e:Exception){
            LogUtils.logError(e)
            // The original reflection failure is only logged, not attached as the cause.
            throw Exception("数据解析异常")
        }
    }
    collector.emit(result)
}
