/*
 * Builds a cold flow that, when collected, checks connectivity, asks the server to delete the
 * given cart item ids for a cart type, and then either emits one JaServerCartUpdateRes or throws.
 * Its element type is the upstream that DeleteFromCartMapFlow takes.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun JaServerOrderRepositoryImpl.deleteFromCartFlow(
    cartType: String, 
    cartItemIdList: List<String>
): Flow<JaServerCartUpdateRes> = flow {
    // This is checked on every collection, and it throws before the request when there is no
    // connection.
    if (NetworkUtils.isConnected().not()) {
        throw NoNetException()
    }
    javaApi
        .deleteFromCart(cartType, cartItemIdList)
        .let { res: NetworkResponse<JaServerCartUpdateRes> ->
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${res.extData}")
            if (!res.isSuccess) {
                val fr = ResponseFormatter.failResponse(res)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $fr")
                // The response's error is thrown if present; otherwise a default API error is
                // built with the code, the message or a fixed fallback text, and the formatted
                // failure.
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg
                        ?: "网络异常，请稍后重试",
                    fr
                )
            } else {
                // If data is null on success, an instance is built from the no-argument
                // constructor. isAccessible is set so that a non-public constructor also works. A
                // reflection failure is logged and replaced by a generic parsing exception.
                res.data ?: try {
                    JaServerCartUpdateRes::class.java.getDeclaredConstructor()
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
