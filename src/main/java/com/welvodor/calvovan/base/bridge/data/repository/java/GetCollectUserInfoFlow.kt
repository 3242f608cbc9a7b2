/*
 * Builds a cold flow that fetches collected user info for a user id and emits at most one
 * JaCollectUserInfoRes, throwing otherwise. Each collection checks connectivity, calls the API,
 * logs the extra data and branches on isSuccess. A null payload is replaced by a no-argument
 * instance built through reflection, while a failed response throws its own error or a default
 * ApiErrorException.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCollectUserInfoRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun JaInterestCollectedRepositoryImpl.getCollectUserInfoFlow(userId: String): Flow<JaCollectUserInfoRes> = flow {
    if (!NetworkUtils.isConnected()) {
        throw NoNetException()
    }
    val response = api.getCollectUserInfo(userId)
    LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (response.isSuccess) {
        @Suppress("UNCHECKED_CAST")
        val data = (response.data as JaCollectUserInfoRes?)
            ?: try {
                // Accessibility is forced so that a private no-argument constructor still works; a
                // class without one fails here.
                JaCollectUserInfoRes::class.java.getDeclaredConstructor().let { ctor ->
                    ctor.isAccessible = true
                    ctor.newInstance()
                }
            } catch (e: Exception) {
                LogUtils.logError(e)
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
