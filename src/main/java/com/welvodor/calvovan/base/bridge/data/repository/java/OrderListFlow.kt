/*
 * Fetches one page of the order list as a cold flow. Each collect checks connectivity, calls
 * getOrderList with the stored request and emits the resulting page exactly once. Failures end the
 * flow with an exception rather than an emitted error value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderListRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *Function: 订单列表分页
 */
internal class OrderListFlow(
    private val impl: JaOrderRepositoryImpl,
    private val req: JaPageReq
) :
    Flow<JaPageRes<JaOrderListRes>> {
    override suspend fun collect(collector: FlowCollector<JaPageRes<JaOrderListRes>>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = impl.api.getOrderList(req)
        LogUtils.logInfo(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        // On failure the response's own error is thrown if present; otherwise a default
        // ApiErrorException carries the code, the message (or a fallback text) and the formatted
        // raw response.
        if (!response.isSuccess) {
            val rawResponse: String = ResponseFormatter.format(response)
            LogUtils.logInfo(LogTag.HTTP.FLOW, "http fail response : $rawResponse")
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(response.code, response.errMsg ?: "网络异常，请稍后重试", rawResponse)
        }
        // A successful response with null data becomes an empty page built through its no-arg
        // constructor, which is made accessible in case it is not public.
        val resData = response.data ?: try {
            // 无返回数据时反射创建空实例
            val constructor = JaPageRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance() as JaPageRes<JaOrderListRes>
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
        collector.emit(resData)
    }
}
