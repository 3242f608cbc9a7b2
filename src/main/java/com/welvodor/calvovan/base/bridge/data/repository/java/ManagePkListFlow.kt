/*
 * Fetches one page of the user's manage PK list for the given request as a cold flow. It emits
 * exactly one page or throws into the collector. Errors come from being offline, from an
 * unsuccessful response, or from failing to build an empty page when the body is missing.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaPkRepositoryImpl.managePkListFlow(
    req: JaMyPkListReq,
): Flow<JaPageRes<JaMyPkRes>> = flow {
    // Connectivity is checked at collection time, not when the flow is built, so a flow created
    // offline can still succeed if it is collected later.
    if (!NetworkUtils.isNetworkConnected()) {
        throw NoNetException()
    }

    val response = api.getMyPkList(req)
    LogUtils.d(
        LogTag.HTTP.FLOW,
        "extData : ${response.extData}"
    )

    if (!response.isSuccess) {
        val errorMsg = ResponseFormatter.format(response)
        LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $errorMsg")

        // The response's own error takes precedence. Otherwise a default error carries the code,
        // the server message or a fixed fallback, and the formatted response.
        throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
            response.code,
            response.errMsg ?: "网络异常，请稍后重试",
            errorMsg
        )
    }

    // A missing body is replaced by an empty page built through its no-arg constructor.
    @Suppress("UNCHECKED_CAST")
    val resultData = response.data ?: try {
        val javaClass = JaPageRes::class.java
        // Making the constructor accessible lets a private no-arg constructor work. Any failure is
        // logged and replaced by a generic parse exception.
        val newInstance = javaClass.getDeclaredConstructor().apply {
            isAccessible = true
        }.newInstance()
        newInstance as JaPageRes<JaMyPkRes>
    } catch (ex: Exception) {
        LogUtils.e(ex)
        throw Exception("数据解析异常")
    }

    emit(resultData)
}
