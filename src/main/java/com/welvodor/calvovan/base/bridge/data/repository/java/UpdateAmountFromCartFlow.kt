/*
 * Runs one cart quantity update as the body of a flow. It checks connectivity, calls the API with
 * the request and logs the response's extData. It then either emits the JaShopRes list from a
 * successful response or throws. A success without data emits a newly built empty ArrayList
 * instead. A failure throws the response's own error, or else a default ApiErrorException built
 * from its code and message.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShopRes
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateAmountReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 购物车：更新购物车选定的产品的数量
 */
internal suspend fun FlowCollector<List<JaShopRes>>.updateAmountFromCartFlow(ja: JaShopCartRepositoryImpl, req: JaCartUpdateAmountReq) {
    // Fails fast with NoNetException before any request is sent, so the collector gets the
    // exception and no call is made.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val resp = ja.api.updateAmountFromCart(req)
    LogUtils.logMessage(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
    if (resp.isSuccess) {
        emit(resp.data ?: run {
            // No data: try to create an instance by reflection
            try {
                val constructor = ArrayList::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance() as List<JaShopRes>
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
        })
    } else {
        val responseSrt = ResponseFormatter.format(resp = resp)
        LogUtils.logMessage(LogTag.HTTP.FLOW, "http fail response : $responseSrt")
        // The fallback message is used only when errMsg is null; the formatted response text is
        // also passed into the default exception.
        val exception = resp.error ?: NetworkResponse.ApiErrorException.newDefault(
            resp.code, resp.errMsg ?: "网络异常，请稍后重试", responseSrt
        )
        throw exception
    }
}
