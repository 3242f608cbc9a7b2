/*
 * Builds a cold flow. On collection it checks connectivity, calls api.addMyPrimaryClassify with
 * the user's id, nickname and ids, then emits the response data once or throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.flow

internal fun SelectionRepositoryImpl.addMyPrimaryClassifyFlow(
    userInfo: UserInfo?,
    primaryIds: List<String>,
) = flow {
    // The offline check runs before any request, so collectors get NoNetException rather than a
    // call failure.
    if (!NetworkUtils.isNetworkAvailable()) {
        throw NoNetException()
    }
    val response = api.addMyPrimaryClassify(
        userInfo?.userId.orEmpty(),
        userInfo?.nickName.orEmpty(),
        primaryIds,
    )
    LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
    if (!response.isSuccess) {
        //失败时的响应内容，用于日志和默认错误
        val errorMsg = ResponseFormatter.format(response)
        LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $errorMsg")
        // A server-supplied error is rethrown as is. Otherwise a default ApiErrorException carries
        // the code, the server message or a fixed fallback, and the formatted response.
        throw response.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                errorMsg
            )
    }
    //无数据时通过反射创建空实例
    val success = response.data ?: try {
        // Null data becomes a new String from its no-arg constructor, so success emits a value
        // rather than null.
        val constructor = String::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance()
    } catch (e: Exception) {
        LogUtils.error(e)
        // Reflection failures are logged, then surface as a generic data-parse exception.
        throw Exception("数据解析异常")
    }
    emit(success)
}
