/*
 * Fetches one page of engineer orders and emits it to the collector, once per successful call. It
 * checks connectivity, calls the repository's api with the given request, and turns a failed
 * response into a thrown exception. A successful response with null data is replaced by a page
 * built by reflection, so the collector never receives null.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaEngineerOrderRequest
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.module.serve.EngineerOrderData
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 工程师订单分页列表 fetch delegate。
 */
internal class EngineerOrderListFetch(
    private val repository: JaServeHomeRepositoryImpl,
    private val request: JaEngineerOrderRequest
) {
    suspend fun fetch(collector: FlowCollector<JaPageRes<EngineerOrderData>>) {
        // When offline, no request is made and the caller gets NoNetException instead of an
        // emission.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.api.getEngineerOrderList(request)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val formatted = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatted")
            // The response's own error is thrown if it has one. Otherwise a default
            // ApiErrorException carries the code, the server message or a fixed fallback text, and
            // the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                formatted
            )
        }
        // 无数据时通过反射创建空实例
        val result = response.data ?: try {
            val constructor = JaPageRes::class.java.getDeclaredConstructor()
            // Lets the no-argument constructor be called even when it is not public.
            constructor.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance() as JaPageRes<EngineerOrderData>
        } catch (e: Exception) {
            // Any reflection failure is logged, then replaced by a plain Exception that does not
            // carry the original cause.
            LogUtils.logException(e)
            throw Exception("数据解析异常")
        }
        collector.emit(result)
    }
}
