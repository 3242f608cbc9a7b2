/*
 * Builds a cold flow that sends the collect-user-info request and emits its payload once, or
 * throws on failure. Each collection first checks connectivity, then calls the API, logs the
 * response's extra data and branches on isSuccess. A missing payload is replaced by a reflectively
 * built instance, and a failed response becomes the response's own error or a default
 * ApiErrorException.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun JaInterestCollectedRepositoryImpl.collectUserInfoFlow(req: JaCollectedUserInfoReq): Flow<Any> = flow {
    // When offline, collection fails here, before any request is sent.
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val response = api.collectUserInfo(req)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        @Suppress("UNCHECKED_CAST")
        var data: Any = (response.data as Any?)
            ?: try {
                Any::class.java.getDeclaredConstructor().let { ctor ->
                    ctor.isAccessible = true
                    ctor.newInstance()
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
                // Reflection errors are logged, then replaced by a generic exception with a fixed
                // message.
                throw Exception("数据解析异常")
            }
        emit(data)
    } else {
        val responseText = ResponseFormatter.format(response)
        LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $responseText")
        val errorException = response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            responseText
        )
        throw errorException
    }
}
