/*
 * Runs one call, as the body of a flow, that sets the checked state of the given product ids in
 * the cart. It checks connectivity, calls the API with productIds and isChecked, logs extData, and
 * then emits or throws. A successful response emits its JaShopRes list, or an empty list when it
 * has no data. A failed response throws its own error, or else a default ApiErrorException from
 * its code, its message and the formatted response text.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShopRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 购物车：更新购物车选定产品，是否被选中
 */
internal suspend fun FlowCollector<List<JaShopRes>>.updateCheckedFromCartFlow(
    ja: JaShopCartRepositoryImpl,
    productIds: List<String>,
    isChecked: Boolean
) {
    // No request is made while offline; the collector receives NoNetException instead.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val resp = ja.api.updateCheckedFromCart(productIds, isChecked)
    LogUtils.logMessage(LogTag.HTTP.FLOW, "extData : ${resp.extData}")
    if (resp.isSuccess) {
        emit(resp.data ?: run {
            // No data: emit an empty list
            try {
                emptyList<JaShopRes>()
            } catch (e: Exception) {
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
        })
    } else {
        val responseSrt = ResponseFormatter.format(resp = resp)
        LogUtils.logMessage(LogTag.HTTP.FLOW, "http fail response : $responseSrt")
        val exception = resp.error ?: NetworkResponse.ApiErrorException.newDefault(
            resp.code, resp.errMsg ?: "网络异常，请稍后重试", responseSrt
        )
        throw exception
    }
}
