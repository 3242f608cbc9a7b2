/*
 * Builds a cold flow that, on every collection, checks connectivity, calls goToOnsite for the
 * order number, and either emits one JaEngineerOrderOperateRes or throws.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 去上门
 */
fun JaEngineerOrderRepositoryImpl.goToOnsiteFlow(orderNumber: String): Flow<JaEngineerOrderOperateRes> =
    flow {
        // With no network, NoNetException is thrown before any request.
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val result = javaApi.goToOnsite(orderNumber)
        LogUtils.d(LogTag.HTTP.FLOW,"extData : "+result.extData)
        if (result.isSuccess) {
            emit(
                result.data ?: try {
                    JaEngineerOrderOperateRes::class.java.getDeclaredConstructor()
                        .apply {
                            isAccessible = true
                        }.newInstance()
                } catch (e: Exception) {
                    LogUtils.e(e)
                    throw Exception("数据解析异常")
                }
            )
        } else {
            val responseText = ResponseFormatter.format(result)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $responseText")
            // The response's own error wins; otherwise an ApiErrorException carries the code,
            // errMsg or a fixed fallback message, and the formatted response.
            throw result.error ?: NetworkResponse.ApiErrorException.newDefault(
                result.code,
                result.errMsg ?: "网络异常，请稍后重试",
                responseText
            )
        }
    }
