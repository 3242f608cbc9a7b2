/*
 * Runs the confirm-order request for one order number and emits its payload into the collector
 * given to collectInto, as the source stage for ConfirmOrderMap. It checks connectivity, calls
 * repository.javaApi.confirmOrder, and logs extData. An unsuccessful response becomes a thrown
 * error, so a collector gets either one item or an exception.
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

class ConfirmOrderAsFlow(
    private val repository: JaEngineerOrderRepositoryImpl,
    private val orderNumber: String
) {
    suspend fun collectInto(collector: FlowCollector<JaEngineerOrderOperateRes>) {
        // Checked before the request, so an offline caller fails fast with NoNetException.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val javaApi = this.repository.javaApi
        val confirmOrder = javaApi.confirmOrder(this.orderNumber)
        val value = confirmOrder
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + value.extData)
        if (!value.isSuccess) {
            val str = ResponseFormatter.format(value)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $str")
            // The response's own error wins; otherwise a default ApiErrorException is built from
            // code, errMsg or a fixed fallback text, and the formatted response.
            throw value.error ?: NetworkResponse.ApiErrorException.newDefault(value.code, value.errMsg ?: "网络异常，请稍后重试", str)
        }
        // Without data in the response, an empty instance is created reflectively
        return collector.emit(value=(value.data ?: try {
            JaEngineerOrderOperateRes::class.java.getDeclaredConstructor().apply {
                this.isAccessible = true
            }.newInstance()
        } catch (e: Exception) {
            // Reflection failures are logged, then replaced by a generic Exception.
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }))
    }
}
