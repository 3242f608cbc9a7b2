/*
 * Builds a cold flow that, on each collection, requests one order's acceptance reminder and then
 * either emits a single response or throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAcceptanceReminderRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * [网络]-验收提醒信息数据
 * @param orderNumber 订单号
 */
fun JaServeRepositoryImpl.acceptanceReminderFlow(
    orderNumber: String,
) = flow<JaAcceptanceReminderRes> {
    // No request is made until the flow is collected, and each new collection repeats the request.
    emitAcceptanceReminder(this, orderNumber)
}

private suspend fun JaServeRepositoryImpl.emitAcceptanceReminder(
    collector: FlowCollector<JaAcceptanceReminderRes>,
    orderNumber: String,
) {
    // Fails before any request is sent when no connection is reported.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }

    // 调用请求方法
    val networkResponse = api.getAcceptanceReminder(orderNumber)

    // 打印日志
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${networkResponse.extData}")

    //请求失败处理
    if (!networkResponse.isSuccess) {
        val error = ResponseFormatter.format(networkResponse)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $error")
        // An error carried by the response is rethrown as it is; otherwise a default exception is
        // built from the code, from errMsg or a generic message, and from the formatted text.
        throw networkResponse.error ?: NetworkResponse.ApiErrorException.newDefault(
            networkResponse.code,
            networkResponse.errMsg ?: "网络异常，请稍后重试",
            error,
        )
    }

    //请求成功处理
    val data = networkResponse.data
        ?: try {
            // A successful response with no payload becomes an instance made by the no-argument
            // constructor, so the collector gets a non-null value.
            JaAcceptanceReminderRes::class.java.getDeclaredConstructor().run {
                isAccessible = true
                //创建对象并返回
                newInstance()
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
    collector.emit(data)
}
