/*
 * Produces a cold flow that, on each collection, checks connectivity, fetches one order's detail
 * by its number, and either throws or emits a single detail object.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCustomerOrderDetailRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 客户订单详情 Flow 链
 *
 * 步骤：网络检查 → api 调用 → 响应检查 → 解析 data → emit
 */
internal fun JaServeRepositoryImpl.getCustomerOrderDetailFlow(
    orderNumber: String,
): Flow<JaCustomerOrderDetailRes> = flow {
    if (!NetworkUtils.isNetworkAvailable()) throw NoNetException()
    val resp = api.getCustomerOrderDetail(orderNumber)
    LogUtils.i(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
    // A failed response never reaches emit. Its attached error, or a default one carrying the code
    // and formatted response, ends the flow.
    if (!resp.isSuccess) {
        val errMsg = ResponseFormatter.format(resp)
        LogUtils.i(LogTag.HTTP.FLOW, "http fail response : $errMsg")
        throw resp.error ?: NetworkResponse.ApiErrorException.newDefault(
            resp.code,
            resp.errMsg ?: "网络异常，请稍后重试",
            errMsg,
        )
    }
    emit(
        resp.data ?: try {
            val constructor = JaCustomerOrderDetailRes::class.java.getDeclaredConstructor().apply { isAccessible = true }
            constructor.newInstance()
        } catch (e: Exception) {
            // Reflection failures are logged, then rethrown as a generic parse error.
            LogUtils.e(e)
            throw Exception("数据解析异常")
        },
    )
}
