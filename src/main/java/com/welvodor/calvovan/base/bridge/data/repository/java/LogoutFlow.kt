/*
 * A cold Flow that calls the logout endpoint through the repository's javaApi on each collection
 * and emits a single value typed only as Any. Offline collection throws NoNetException before the
 * call. A success emits the data, and a failure is thrown rather than emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutFlow(
    private val repository: JaLoginRepositoryImpl
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw NoNetException()
        }
        val response = repository.javaApi.logout()
        // extData is logged for every response, before success is checked.
        LogUtils.logMessage(LogTag.HTTP.FLOW, "extData : ${response.extData}")
        if (response.isSuccess()) {
            // Without data, fall back to a reflectively created default instance
            val data = response.data ?: try {
                // With null data, a bare java.lang.Object from its no-argument constructor is
                // emitted, so a collector still receives exactly one value on success.
                Any::class.java.let { cls ->
                    cls.getDeclaredConstructor().let { c ->
                        c.isAccessible = true
                        c.newInstance()
                    }
                }
            } catch (e: Exception) {
                // Reflection failures are logged and replaced by a plain Exception with a fixed
                // message.
                LogUtils.logException(e)
                throw Exception("数据解析异常")
            }
            collector.emit(data)
        } else {
            val fmt = ResponseFormatter.format(response)
            LogUtils.logMessage(LogTag.HTTP.FLOW, "http fail response : $fmt")
            // Failure prefers response.error. Otherwise it throws a default ApiErrorException
            // carrying the code, the server message or fallback text, and the formatted response.
            throw (response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "网络异常，请稍后重试",
                fmt
            ))
        }
    }
}
