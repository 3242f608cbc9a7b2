/*
 * Sends closeInterestedDialog(0) to close a dialog on the server and emits the returned data to
 * the collector; it throws if there is no network or the response fails.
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
 * 关闭新手任务弹窗
 */
suspend fun JaInterestCollectedRepositoryImpl.closeNewerTaskDialogFlow(
    collector: FlowCollector<Any?>,
) {
    // Runs before the API call so an offline device sends no request.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()

    val result = api.closeInterestedDialog(0)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${result.extData}")

    if (!result.isSuccess) {
        val responseStr = ResponseFormatter.format(result)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseStr")
        // Throws the response's error if it has one, else a default exception from the code, the
        // message or fallback text, and the formatted body.
        throw result.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                result.code,
                result.errMsg ?: "网络异常，请稍后重试",
                responseStr
            )
    }

    // Null data yields a reflective plain object.
    val data: Any = result.data ?: run {
        try {
            val ctor = Any::class.java.getDeclaredConstructor()
            ctor.isAccessible = true
            ctor.newInstance()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
    }
    collector.emit(data)
}
