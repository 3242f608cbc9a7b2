/*
 * Loads the detail of a shared order by its share id as a cold flow that emits one
 * JaOrderDetailRes per collect. It follows the order-list fetch step by step: connectivity check,
 * request, logging and throwing on failure, and an empty fallback object.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *Function: 分享订单
 */
internal class OrderSharedDetailFlow(
    private val impl: JaOrderRepositoryImpl,
    private val shareId: String
) :
    Flow<JaOrderDetailRes> {
    override suspend fun collect(collector: FlowCollector<JaOrderDetailRes>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = impl.api.getOrderSharedDetail(shareId)
        LogUtils.logInfo(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        // A failed response ends the flow with its own error when present, otherwise with a
        // default ApiErrorException built from the code, message and formatted raw body.
        if (!response.isSuccess) {
            val rawResponse: String = ResponseFormatter.format(response)
            LogUtils.logInfo(LogTag.HTTP.FLOW, "http fail response : $rawResponse")
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", rawResponse)
        }
        // Null data on success yields an empty instance; if reflection fails, the cause is logged
        // and a generic parse error is thrown instead.
        val resData = response.data ?: try {
            // 无返回数据时反射创建空实例
            val constructor = JaOrderDetailRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
        collector.emit(resData)
    }
}
