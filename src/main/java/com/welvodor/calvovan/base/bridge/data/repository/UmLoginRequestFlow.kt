/*
 * Performs one umLogin request with the stored username and password and emits the LoginResponse
 * into the caller's collector. emitLogin checks network availability, logs the response's extData,
 * and turns an unsuccessful response into a thrown exception. A successful response with null data
 * yields an empty LoginResponse created reflectively. Nothing is emitted on any failing path.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.response.LoginResponse
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class UmLoginRequestFlow(
    private val repository: LoginRepositoryImpl,
    private val username: String,
    private val password: String
) {
    suspend fun emitLogin(collector: FlowCollector<LoginResponse>) {
                // 1. 检查网络
                if (!NetworkUtils.isNetworkAvailable()) {
                    throw NoNetException()
                }
                val response = repository.api.umLogin(username, password)
                LogUtils.info(LogTag.HTTP.FLOW, "extData : ${response.extData}")
                if (!response.isSuccess) {
                    val prettyResponse = ResponseFormatter.format(response)
                    LogUtils.info(LogTag.HTTP.FLOW, "http fail response : $prettyResponse")
                    // Prefers the response's own error; otherwise builds a default API error from
                    // the code, the server message or a fixed fallback text, and the formatted
                    // response.
                    throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                        response.code, response.errMsg ?: "网络异常，请稍后重试", prettyResponse
                    )
                }
                // The no-argument constructor is opened with isAccessible so that an empty
                // instance can be created even if it is private. A reflection failure is logged
                // and rethrown as a generic parse exception.
                val userInfo = response.data ?: try {
                    //空数据构造
                    LoginResponse::class.java.getDeclaredConstructor()
                        .apply { isAccessible = true }
                        .newInstance()
                } catch (e: Exception) {
                    LogUtils.error(e)
                    throw Exception("数据解析异常")
                }
                collector.emit(userInfo)
    }
}
