/*
 * Builds a cold flow that, each time it is collected, checks connectivity, requests the history
 * serial products for primaryId and emits one list of raw results. A failed response is turned
 * into a thrown exception, and a null payload is replaced by an empty list. The collector
 * therefore gets either exactly one list or an error.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHistorySerialsProductRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.flow

/**
 * function: 获取历史产品
 */
fun JaSelectionRepositoryImpl.historySerialsProductFlow(primaryId: String) = flow<List<JaHistorySerialsProductRes>> {
    // This check runs before the request, so an offline device fails with NoNetException instead
    // of a transport error.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    val rawBean = api.getHistorySerialsProduct(primaryId)

    LogUtils.logMessage(LogTag.HTTP.FLOW, "extData : ${rawBean.extData}")
    if (!rawBean.isSuccess) {
        val formatted = ResponseFormatter.format(rawBean)
        LogUtils.logMessage(LogTag.HTTP.FLOW, "http fail response : $formatted")
        // The response's own exception is used when it has one. Otherwise a default API error is
        // built from code, errMsg (or a fixed fallback text) and the formatted body.
        throw rawBean.error ?: NetworkResponse.ApiErrorException.newDefault(
            rawBean.code,
            rawBean.errMsg ?: "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
            formatted
        )
    }
    // 数据为空时通过反射创建默认实例
    val data = rawBean.data ?: try {
        // This is reached only when data is null. The no-arg ArrayList constructor gives an empty
        // list, so downstream sees [] rather than null.
        val constructor = ArrayList::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance() as List<JaHistorySerialsProductRes>
    } catch (e: Exception) {
        LogUtils.logThrowable(e)
        throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
    }
    emit(data)
}
