/*
 * A cold flow that performs one getCartList call through impl.api each time it is collected and
 * emits at most one list. It caches nothing, so collecting it twice sends two requests. Any
 * failure ends collection with a thrown exception instead of an emitted value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShopRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 检查网络后请求购物车列表，失败时抛出接口异常，成功时把数据发给下游
 */
class JaShopCartRepositoryImplGetCartListAsFlow  constructor(
    private val impl: JaShopCartRepositoryImpl
):Flow<List<JaShopRes>> {

     override suspend fun collect(collector: FlowCollector<List<JaShopRes>>) {
        // The check runs before the request, so collecting while offline throws NoNetException and
        // never calls the API.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = impl.api.getCartList()
        LogUtils.log(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val errorMsg = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorMsg")
            // The response's own error is rethrown as is. Only when that error is null is a
            // default ApiErrorException built from the code, the errMsg (or a fixed fallback text)
            // and the formatted response.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试", errorMsg
            )
        }

        // 数据为空时使用空列表作为默认值
        val modelResult = try {
            response.data
                ?: mutableListOf<JaShopRes>()
        } catch (ex: Exception) {
            // The original exception is only logged; the one thrown carries just a message.
            LogUtils.logException(ex)
            throw Exception("数据解析异常")
        }
        // Emitting happens outside the try, so exceptions thrown by downstream collectors
        // propagate unchanged rather than becoming the parse error.
        collector.emit(modelResult)
    }
}
