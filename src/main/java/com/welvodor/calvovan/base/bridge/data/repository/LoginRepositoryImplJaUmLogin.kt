/*
 * Builds a cold flow for a mobile and password login: each collection checks connectivity, calls
 * javaApi.umLogin, and emits one JaLoginRes or throws, so errors reach the collector as
 * exceptions.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun LoginRepositoryImpl.jaUmLoginFlow(username: String, password: String): Flow<JaLoginRes> = flow {
    with(javaApi) {
        if (NetworkUtils.isConnected()) {
            val response: NetworkResponse<JaLoginRes> =
                umLogin(
                    mobile = username,
                    loginPassword = password
                )
            LogUtils.log(LogTag.HTTP.FLOW, "extData : ${response.extData}")
            val value = if (response.isSuccess()) {
                // A success with no data falls back to an instance from the no-arg constructor,
                // made accessible so a private one works; if that fails, the exception is logged
                // and replaced by a generic one.
                response.data ?: try {
                    val declaredConstructor = JaLoginRes::class.java.getDeclaredConstructor()
                    declaredConstructor.setAccessible(true)
                    declaredConstructor.newInstance()
                } catch (exception: Exception) {
                    LogUtils.logException(exception)
                    throw Exception("数据解析异常")
                }
            } else {
                val json = ResponseFormatter.toJson(response)
                LogUtils.log(LogTag.HTTP.FLOW, "http fail response : $json")
                // The response's own error wins; otherwise an ApiErrorException carries the code,
                // errMsg or a fixed fallback, and the JSON.
                throw response.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code,
                        response.errMsg ?: "网络异常，请稍后重试",
                        json
                    )
            }
            this@flow.emit(value)
            // Returning here keeps the online path from reaching the NoNetException below.
            return@flow
        }
        throw NoNetException()
    }
}
