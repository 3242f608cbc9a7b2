/*
 * Builds a cold flow that, when collected, checks connectivity, calls the server pre-order
 * endpoint for a cart type, and then either emits exactly one String or throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun JaServerOrderRepositoryImpl.createServerPreOrderFlow(cartType: String): Flow<String> = flow {
    // This runs on each collection, not when the function is called, so an offline device fails
    // with NoNetException before any request is made.
    if (NetworkUtils.isConnected().not()) {
        throw NoNetException()
    }
    javaApi
        .createServerPreOrder(cartType)
        .let { res: NetworkResponse<String> ->
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${res.extData}")
            if (!res.isSuccess) {
                val fr = ResponseFormatter.failResponse(res)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $fr")
                // The response's own error is thrown if it has one; otherwise a default API error
                // is built from the code, the message or a fixed fallback text, and the formatted
                // failure.
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg
                        ?: "网络异常，请稍后重试",
                    fr
                )
            } else {
                // A successful response with null data still emits: a new instance is created
                // through reflection, and any failure there is logged and rethrown as a generic
                // parsing exception.
                res.data ?: try {
                    String::class.java.getDeclaredConstructor()
                        .apply { isAccessible = true }
                        .newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
            }
        }
        .also { emit(it) }
}
