/*
 * Runs as a flow body that checks connectivity, calls the order-list API once and emits a single
 * JaGenerateOrderRes on success; every failure ends the flow by throwing rather than emitting.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaGenerateOrderRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<JaGenerateOrderRes>.generateOrderListAsFlow(
    repository: JaOrderRepositoryImpl
) {
    // Checked first, so no request is sent while offline.
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val result = repository.api.generateOrderList()
    LogUtils.info(LogTag.HTTP.FLOW, "extData : ${result.extData}")
    if (result.isSuccess) {
        // 数据为空时通过无参构造创建默认实例
        val data = result.data ?: try {
            // Reflection accepts a private no-arg constructor; a class without one fails here and
            // surfaces as the generic exception below.
            JaGenerateOrderRes::class.java.getDeclaredConstructor().let {
                it.isAccessible = true
                it.newInstance()
            }
        } catch (e: Exception) {
            LogUtils.error(e)
            throw Exception("数据解析异常")
        }
        emit(data)
    } else {
        val msg = ResponseFormatter.format(result)
        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $msg")
        // A carried error is rethrown as is; otherwise one is built from the code, the message or
        // a default text.
        throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
            result.code,
            result.errMsg ?: "网络异常，请稍后重试",
            msg
        )
    }
}
