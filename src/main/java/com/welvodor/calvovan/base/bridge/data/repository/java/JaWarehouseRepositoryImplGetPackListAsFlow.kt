/*
 * Builds a cold flow that fetches one page of packs for a user and favourite id and emits the raw
 * page response once. Each collection checks connectivity, calls the API, logs extData and then
 * either throws or emits, so errors reach collectors as flow exceptions rather than as values.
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

internal fun JaWarehouseRepositoryImpl.getPackListAsFlow(
    userId: String,
    favId: String,
    type: Int?,
    searchValue: String,
    pageNum: Int,
    pageSize: Int,
): Flow<JaPackPageRes> =
    flow<JaPackPageRes> {
        // Checked again on every collection and before any request, so an offline device fails at
        // once with NoNetException.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response =
            api.getPackList(
                userId,
                favId,
                type,
                searchValue,
                pageNum,
                pageSize,
            )
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess) {
            val msg = ResponseFormatter.toLogString(response)
            LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $msg")
            // Throws the response's own error if it has one; otherwise it builds a default API
            // error from the code, the server message or a fixed fallback text, and the formatted
            // log string.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    msg,
                )
        }
        // Without data, fall back to an instance made by the no-arg constructor
        val res = response.data ?: try {
            val constructor = JaPackPageRes::class.java.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
            // Any reflection failure is logged, then rethrown as a plain Exception with a fixed
            // message.
            throw Exception("数据解析异常")
        }
        // Emits exactly one value, so the flow completes after the first page.
        emit(res)
    }
