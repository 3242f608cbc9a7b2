/*
 * Checks connectivity, calls the pop-up endpoint with argument 3, turns any failed response into a
 * thrown exception and otherwise emits exactly one JaInterestedPopRes into the receiving
 * collector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedPopRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<JaInterestedPopRes>.collectIsInterestedClassifyDialogPop(repo: JaInterestCollectedRepositoryImpl) {
    // With no network the function throws before any request is made, so the collector receives
    // nothing.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val raw = repo.api.isInterestedDialogPop(3)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${raw.extData}")
    if (!raw.isSuccess) {
        val errorResponse = ResponseFormatter.format(raw)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorResponse")
        // The response's own error wins; otherwise an ApiErrorException is built from code, errMsg
        // (or a fixed fallback text) and the formatted response.
        throw raw.error ?: NetworkResponse.ApiErrorException.newDefault(
            raw.code,
            raw.errMsg ?: "网络异常，请稍后重试",
            errorResponse
        )
    }
    // Without data in the response, an empty instance is created reflectively.
    val data = raw.data ?: try {
        val constructor = JaInterestedPopRes::class.java.getDeclaredConstructor().apply {
            // Allows a non-public no-argument constructor; a missing one throws inside the try and
            // ends in the generic exception below.
            isAccessible = true
        }
        constructor.newInstance() as JaInterestedPopRes
    } catch (e: Exception) {
        LogUtils.logError(e)
        // The original exception is only logged, so callers see just this fixed message.
        throw Exception("数据解析异常")
    }
    val result = data
    emit(result)
}
