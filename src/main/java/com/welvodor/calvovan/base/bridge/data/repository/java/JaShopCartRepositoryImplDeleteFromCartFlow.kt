/*
 * Deletes the given products from the cart as a cold flow: each collection checks connectivity,
 * calls the API once, then either emits the response data or throws, so failures reach the
 * collector as exceptions rather than values.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.flow

/**
 * 从购物车中删除商品
 * @param productIds 商品Id列表
 */
fun JaShopCartRepositoryImpl.deleteFromCart(productIds: List<String>) = flow {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val apiRes = api.deleteFromCart(productIds)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${apiRes.extData}")
    if (apiRes.isSuccess) {
        // If the call succeeded without data, a String is built through its no-arg constructor by
        // reflection so one value is still emitted; any reflection failure is logged and rethrown
        // as a parsing error.
        val data: String = apiRes.data ?: run {
            try {
                val constructor = String::class.java.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logThrowable(e)
                throw Exception("数据解析异常")
            }
        }
        emit(data)
    } else {
        val res = ResponseFormatter.format(apiRes)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $res")
        // The server-supplied error is thrown as is; only without one is a default
        // ApiErrorException built from the code, the message or a fallback text, and the formatted
        // response.
        throw apiRes.error ?: NetworkResponse.ApiErrorException.newDefault(
            apiRes.code,
            apiRes.errMsg ?: "网络异常，请稍后重试",
            res
        )
    }
}
