/*
 * Runs the unsubscribe call for one id as a cold Flow and wraps its single success value in
 * ApiResult.Success. The network check, the request, the logging and the error handling match the
 * unlike flow; the payload type Any? is the difference. Because map only sees emitted values,
 * failures are not turned into an ApiResult but are thrown to the collector.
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

fun JaSolutionRepositoryImpl.unsubscribeFlow(id: String): Flow<ApiResult.Success<out Any?>> =
    flow {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        } else {
            val response = api.unsubscribe(id)
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            if (response.isSuccess) {
                val responseData = response.data
                // No data in the response: try to build a default instance reflectively
                val data: Any? = responseData ?: try {
                    // The fallback is a bare java.lang.Object from its no-arg constructor, so a
                    // null payload emits a non-null placeholder that carries no data.
                    val ctor = Any::class.java.getDeclaredConstructor()
                    ctor.isAccessible = true
                    ctor.newInstance()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    throw Exception("数据解析异常")
                }
                emit(data)
            } else {
                val formatResponse = ResponseFormatter.format(response)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $formatResponse")
                throw (response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg ?: "网络异常，请稍后重试",
                        formatResponse
                    ))
            }
        }
    }.map {
        // Each emitted value, including the Object fallback, becomes ApiResult.Success; no failure
        // path reaches this wrapper.
        ApiResult.Success(
            it
        )
    }
