/*
 * Runs the complete-onsite request for one order number and emits its payload into the collector
 * passed to collectInto, as the source stage of a chain such as CompleteOnsiteMap. Every failure
 * path throws instead of emitting, so a collector receives either exactly one item or an
 * exception.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

class CompleteOnsiteAsFlow(
    private val repository: JaEngineerOrderRepositoryImpl,
    private val orderNumber: String
) {
    suspend fun collectInto(collector: FlowCollector<JaEngineerOrderOperateRes>) {
        // Connectivity is checked before the API call, so an offline caller gets NoNetException
        // and no request is made.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val javaApi = this.repository.javaApi
        val completeOnsite = javaApi.completeOnsite(this.orderNumber)
        val value = completeOnsite
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + value.extData)
        if (!value.isSuccess) {
            val str = ResponseFormatter.format(value)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $str")
            // The response's own error is preferred; only when it is null is a default
            // ApiErrorException built from code, errMsg or a fixed fallback text, and the
            // formatted response.
            throw value.error ?: NetworkResponse.ApiErrorException.newDefault(value.code, value.errMsg ?: "网络异常，请稍后重试", str)
        }
        // Without data in the response, an empty instance is created reflectively
        return collector.emit(value=(value.data ?: try {
            JaEngineerOrderOperateRes::class.java.getDeclaredConstructor().apply {
                this.isAccessible = true
            }.newInstance()
        } catch (e: Exception) {
            // A reflection failure, such as a missing no-argument constructor, is logged and
            // replaced by a generic Exception, so the original cause is not rethrown.
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }))
    }
}
