/*
 * Builds a cold flow that fetches one page of packs reached through a share id and emits the raw
 * page response once. The steps match the non-share variant: a connectivity check, the API call
 * with shareId added, logging of extData, a throw on failure, and a fallback instance when data is
 * absent.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPackPageRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun JaWarehouseRepositoryImpl.getPackListFromShareAsFlow(
    userId: String,
    favId: String,
    shareId: String,
    type: Int?,
    searchValue: String,
    pageNum: Int,
    pageSize: Int,
): Flow<JaPackPageRes> =
    flow {
        // Runs on every collection before the request, so an offline device fails with
        // NoNetException instead of waiting on the network.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response =
            api.getPackListFromShare(
                userId,
                favId,
                shareId,
                type,
                searchValue,
                pageNum,
                pageSize,
            )
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val msg = ResponseFormatter.toLogString(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $msg")
            // The response's own error wins; otherwise a default API error carries the code, the
            // server message or a fixed fallback text, and the log string.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    msg,
                )
        }
        // Without data, fall back to an instance made by the no-arg constructor
        val res = response.data ?: try {
            // Needs a declared no-arg constructor; isAccessible lets a private one be used.
            val constructor = JaPackPageRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            // The original exception is only logged; callers receive a plain Exception with a
            // fixed message.
            throw Exception("数据解析异常")
        }
        // A single emission, after which the flow completes.
        emit(res)
    }
