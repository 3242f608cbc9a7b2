/*
 * Runs api.selectPk for the given ids inside a cold Flow that emits one ApiResult.Success per
 * collection or throws. The connectivity check, the call and the failure check run in that order,
 * so errors reach the collector through the flow, never as a value.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun JaPkRepositoryImpl.selectPkFlow(ids: List<String>): Flow<ApiResult.Success<String>> {
    return flow<String> {
        // This runs at collection time, not when selectPkFlow is called, so each collect re-checks
        // the network before any request is sent.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = api.selectPk(ids)
        LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (!response.isSuccess) {
            val errorInfo = ResponseFormatter.format(response)
            LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $errorInfo")
            // An error carried by the response is rethrown as is. Otherwise the default exception
            // gets the code, errMsg or the fixed fallback text, and errorInfo.
            throw response.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    response.code,
                    response.errMsg ?: "网络异常，请稍后重试",
                    errorInfo
                )
        }
        // A missing body falls back to a freshly constructed empty instance
        val data = response.data ?: try {
            String::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: Exception) {
            LogUtils.logError(e)
            throw Exception("数据解析异常")
        }
        emit(data)
    }.map { data ->
        ApiResult.Success(data)
    }
}
